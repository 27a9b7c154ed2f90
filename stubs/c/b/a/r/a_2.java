// Stand-in for Glide's BaseRequestOptions: the options of a request. The stand-in has no caches,
// transformations or request queue, so b, d, e, f, j, k, l, p, s, t and x only return this.
package c.b.a.r;

public abstract class a_2<T> implements Cloneable {
    /** Locked (set by i()). */
    public boolean v;
    /** Placeholder drawable resource, 0 for none. */
    protected int placeholder;
    /** Size override handed to model loaders, -1 when not set. */
    protected int width = -1;
    protected int height = -1;
    protected c.b.a.n.o options = new c.b.a.n.o();

    /** Copies the options that other has set into this. */
    public a_2 a(a_2<?> other) {
        if (other.placeholder != 0) {
            placeholder = other.placeholder;
        }
        if (other.width != -1) {
            width = other.width;
            height = other.height;
        }
        options.putAll(other.options);
        return this;
    }

    public a_2 b() {
        return this;
    }

    /** A copy, unlocked, with its own option values. */
    public a_2 c_5() {
        try {
            a_2<?> copy = (a_2<?>) super.clone();
            copy.v = false;
            copy.options = (c.b.a.n.o) options.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public a_2 d(Class cls) {
        return this;
    }

    public a_2 e(c.b.a.n.u.k strategy) {
        return this;
    }

    public a_2 f(c.b.a.n.w.c.l downsampleStrategy) {
        return this;
    }

    /**
     * Only sets the flag, and later calls such as n, o and r still change the options; in Glide,
     * changing locked options throws.
     */
    public a_2 i() {
        v = true;
        return this;
    }

    public a_2 j() {
        return this;
    }

    public a_2 k() {
        return this;
    }

    public a_2 l() {
        return this;
    }

    public a_2 n(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 o(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    public a_2 p(c.b.a.f_2 priority) {
        return this;
    }

    public a_2 r(c.b.a.n.n option, Object value) {
        options.put(option, value);
        return this;
    }

    public a_2 s(c.b.a.n.m key) {
        return this;
    }

    public a_2 t(boolean value) {
        return this;
    }

    public a_2 u(int size) {
        return n(size, size);
    }

    public a_2 x(boolean value) {
        return this;
    }
}
