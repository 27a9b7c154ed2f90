/*
 * Options type that GlideRequestManager.q stores. a copies another options object in and casts the
 * result back to this type, and clone returns the same result as c_5.
 */
package app.ads.glide;

import c.b.a.n.m;
import c.b.a.n.n;
import c.b.a.n.u.k;
import c.b.a.n.w.c.l;

/**
 * The options that GlideRequestManager applies; all overrides delegate unchanged except i().
 */
public final class GlideRequestOptions extends c.b.a.r.e_2 implements Cloneable {
  @Override
  public c.b.a.r.a_2 b() {
    return super.b();
  }

  @Override
  public c.b.a.r.a_2 c_5() {
    return super.c_5();
  }

  @Override
  public Object clone() {
    // clone gives the c_5 result, so both calls return the same kind of copy.
    return super.c_5();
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
  public c.b.a.r.a_2 i() {
    // i does not call the parent; it only sets the flag v and returns this, so repeated calls
    // leave v true and change nothing else.
    v = true;
    return this;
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
  public GlideRequestOptions a(c.b.a.r.a_2<?> other) {
    // The cast relies on super.a returning this GlideRequestOptions object; GlideRequestManager.q
    // depends on that when it wraps foreign options.
    return (GlideRequestOptions) super.a(other);
  }
}
