// Stand-in for Glide's DownsampleStrategy: the stand-in decodes images at their own size.
package c.b.a.n.w.c;

public class l {
}
