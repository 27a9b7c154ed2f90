// Stand-in for Glide's Registry: the model loaders that Glide modules register, by model class.
package c.b.a.n.v;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r {
    /** Loaders by model class; the last prepended comes first. */
    public final Map<Class<?>, List<n<?, ?>>> loaders = new HashMap<>();

    public <M, D> r prepend(Class<M> modelClass, Class<D> dataClass, o<M, D> factory) {
        loaders.computeIfAbsent(modelClass, k -> new ArrayList<>()).add(0, factory.b(this));
        return this;
    }
}
