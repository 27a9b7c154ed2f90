// Stand-in for Glide's ObjectKey: a key made from an object (the stand-in keeps no cache, so it
// reads no key).
package c.b.a.s;

public class d_2 implements c.b.a.n.m {
    public d_2(Object object) {
    }
}
