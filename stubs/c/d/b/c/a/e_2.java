// Stand-in for Google Mobile Ads' AdRequest, built by e_2.a_2 (its Builder).
package c.d.b.c.a;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
