// Stand-in for Google Mobile Ads' FullScreenContentCallback: a dismissed, b(error) failed to
// show, c shown.
package c.d.b.c.a;

public abstract class k {

    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
