// Stand-in for Google Mobile Ads' AdError: b is its message.
package c.d.b.c.a;

public class a_2 {
    public String b;
}
