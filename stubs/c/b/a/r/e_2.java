// Stand-in for Glide's RequestOptions: options that are not (yet) a request.
package c.b.a.r;

public class e_2 extends a_2<e_2> {
}
