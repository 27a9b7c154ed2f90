// Stand-in for Glide's ModelLoader: turns a model it handles into a fetcher of its data.
package c.b.a.n.v;

public interface n<M, D> {
    n.a_2<D> a(M model, int width, int height, c.b.a.n.o options);

    /** Whether this loader handles the model. */
    boolean b(M model);

    /** Stand-in for Glide's LoadData: the fetcher of one model's data. */
    class a_2<D> {
        public final c.b.a.n.t.d_2<D> a;

        public a_2(c.b.a.n.m key, c.b.a.n.t.d_2<D> fetcher) {
            a = fetcher;
        }
    }
}
