/*
 * Request manager whose i builds each request as a GlideRequest for the given resource class, and
 * whose j asks for Bitmap and applies the static options c.b.a.j.n. m and n load a resource id or
 * string model through k(). q keeps stored options as GlideRequestOptions, copying any other
 * options into a new one through a.
 */
package app.ads.glide;

import android.content.Context;
import android.graphics.Bitmap;

import c.b.a.o.m;

public class GlideRequestManager extends c.b.a.j {
  public GlideRequestManager(
      c.b.a.c_2 glide,
      c.b.a.o.h_2 lifecycle,
      m treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public c.b.a.i_2 i(Class resourceClass) {
    // Every request made here is a GlideRequest.
    return new GlideRequest<>(c_4, this, resourceClass, d);
  }

  @Override
  public c.b.a.i_2 j() {
    return i(Bitmap.class).z_3(c.b.a.j.n);
  }

  @Override
  public c.b.a.i_2 k() {
    return super.k();
  }

  @Override
  public c.b.a.i_2 m(Integer model) {
    return k().E(model);
  }

  @Override
  public c.b.a.i_2 n(String model) {
    return k().G(model);
  }

  // Options are always applied as GlideRequestOptions.
  @Override
  public void q(c.b.a.r.e_2 toApply) {
    if (toApply instanceof GlideRequestOptions) {
      super.q(toApply);
    } else {
      // Foreign options are copied into a fresh GlideRequestOptions, so the passed object itself
      // is not stored.
      super.q(new GlideRequestOptions().a(toApply));
    }
  }
}
