// Stand-in for Glide's ModelLoaderFactory: builds a model loader for the registry.
package c.b.a.n.v;

public interface o<M, D> {
    n<M, D> b(r registry);
}
