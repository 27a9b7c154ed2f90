// Stand-in for Glide's DataFetcher: fetches the data of one model and hands it to a callback.
package c.b.a.n.t;

public interface d_2<T> {
    /** Fetches the data and hands it to callback.d. */
    void f(c.b.a.f_2 priority, a_2<? super T> callback);

    void cancel();

    /** Releases what f used, once its data is decoded. */
    void b();

    Class<T> a();

    c.b.a.n.a_2 e();

    /** Receives the fetched data. */
    interface a_2<T> {
        void d(T data);
    }
}
