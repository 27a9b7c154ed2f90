/*
 * Request builder made by GlideRequestManager.i. Most overrides call the parent and return its
 * result, but F and G store the model themselves, y collects listeners in the list I, and a routes
 * options through z_3. clone returns the c_5 copy cast back to GlideRequest, so chained calls keep
 * this type.
 */
package app.ads.glide;

import android.content.Context;

import c.b.a.n.m;
import c.b.a.n.n;
import c.b.a.n.u.k;
import c.b.a.n.w.c.l;

import java.util.ArrayList;

/**
 * The request that GlideRequestManager makes; its overrides hand each call on to the parent.
 */
public class GlideRequest<TranscodeType> extends c.b.a.i_2<TranscodeType> implements Cloneable {
  public GlideRequest(c.b.a.c_2 glide, c.b.a.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public c.b.a.i_2 E(Integer resourceId) {
    return super.E(resourceId);
  }

  @Override
  public c.b.a.i_2 F(Object model) {
    // F and G skip the parent: they put the model in H, set K and return this, so calls chain and
    // a later call replaces an earlier model.
    H = model;
    K = true;
    return this;
  }

  @Override
  public c.b.a.i_2 G(String model) {
    H = model;
    K = true;
    return this;
  }

  @Override
  public c.b.a.r.a_2 a(c.b.a.r.a_2 options) {
    // Options passed to a are applied through z_3, the same path that z_3 below and
    // GlideRequestManager.j use.
    return super.z_3(options);
  }

  @Override
  public c.b.a.r.a_2 d(Class cls) {
    return super.d(cls);
  }

  @Override
  public c.b.a.r.a_2 e(k strategy) {
    return super.e(strategy);
  }

  @Override
  public c.b.a.r.a_2 f(l downsampleStrategy) {
    return super.f(downsampleStrategy);
  }

  @Override
  public c.b.a.r.a_2 j() {
    return super.j();
  }

  @Override
  public c.b.a.r.a_2 k() {
    return super.k();
  }

  @Override
  public c.b.a.r.a_2 l() {
    return super.l();
  }

  @Override
  public c.b.a.r.a_2 n(int width, int height) {
    return super.n(width, height);
  }

  @Override
  public c.b.a.r.a_2 o(int placeholderId) {
    return super.o(placeholderId);
  }

  @Override
  public c.b.a.r.a_2 p(c.b.a.f_2 priority) {
    return super.p(priority);
  }

  @Override
  public c.b.a.r.a_2 r(n option, Object value) {
    return super.r(option, value);
  }

  @Override
  public c.b.a.r.a_2 s(m key) {
    return super.s(key);
  }

  @Override
  public c.b.a.r.a_2 t(boolean value) {
    return super.t(value);
  }

  @Override
  public c.b.a.r.a_2 u(int size) {
    return super.u(size);
  }

  @Override
  public c.b.a.r.a_2 x(boolean value) {
    return super.x(value);
  }

  @Override
  public c.b.a.i_2 y(c.b.a.r.d_2 listener) {
    if (listener != null) {
      if (this.I == null) {
        this.I = new ArrayList<>();
      }
      this.I.add(listener);
    }
    return this;
  }

  @Override
  public c.b.a.i_2 z_3(c.b.a.r.a_2 options) {
    return super.z_3(options);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<TranscodeType> c_5() {
    // The cast relies on super.c_5 returning an object of this runtime class; clone below depends
    // on it.
    return (GlideRequest<TranscodeType>) super.c_5();
  }

  @Override
  public Object clone() {
    return this.c_5();
  }
}
