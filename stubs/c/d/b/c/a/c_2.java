// Stand-in for Google Mobile Ads' AdListener: b closed, c(error) failed to load, e loaded.
package c.d.b.c.a;

public abstract class c_2 {

    public void b() {
    }

    public void c(l error) {
    }

    public void e() {
    }
}
