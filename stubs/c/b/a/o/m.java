// Stand-in for Glide's RequestManagerTreeNode: the stand-in keeps no tree of request managers.
package c.b.a.o;

public interface m {
}
