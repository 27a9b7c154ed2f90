// Stand-in for Glide's DiskCacheStrategy: the stand-in has no disk cache.
package c.b.a.n.u;

public class k {
}
