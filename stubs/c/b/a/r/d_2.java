// Stand-in for Glide's RequestListener: the app adds none.
package c.b.a.r;

public interface d_2 {
}
