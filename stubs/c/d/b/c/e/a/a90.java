// Stand-in for Google Mobile Ads' native ad implementation: the assets it was made with, c_4 its
// icon; the assets it has no value for are null.
package c.d.b.c.e.a;

import c.d.b.c.a.a0.b_2;

public class a90 extends b_2 {

    final String headline;
    final String body;
    final String callToAction;
    public final b_2.Image c_4;

    public a90(String headline, String body, String callToAction, b_2.Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c_4 = icon;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }
}
