// Stand-in for Glide's Lifecycle: the stand-in's requests do not follow a lifecycle.
package c.b.a.o;

public interface h_2 {
}
