/*
 * Stores an input, keyed string options, a list of list options and int-keyed int options. build
 * hands all of them to a model obtained from the factory. LinkedHashMap keeps insertion order, so
 * the options reach the model in the order they were stored.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ModelBuilder<D extends BuildableModel> {
    private CharSequence input;
    private final ModelFactory<? extends D> factory;
    private final String label;
    private Map<String, StringOption> stringOptions;
    private List<ListOption> listOptions;
    private Map<Integer, IntOption> intOptions;
    private final int scale;

    public final String getLabel() {
        return this.label;
    }

    public ModelBuilder(ModelFactory<? extends D> factory, String str) {
        Checks.checkNotNull(factory, "");
        // Passes -1 as the scale, which build treats as no scale, so setScale is skipped.
        this(factory, -1, str);
    }

    public ModelBuilder(ModelFactory<? extends D> factory, int i, String str) {
        Checks.checkNotNull(factory, "");
        this.factory = factory;
        this.scale = i;
        this.label = str;
        this.stringOptions = new LinkedHashMap();
        this.listOptions = new ArrayList();
        this.intOptions = new LinkedHashMap();
    }

    public D build() {
        // Each call asks the factory for a model and replays every stored option onto it. One
        // builder can therefore serve repeated builds.
        D model = this.factory.create();
        model.setInput(this.input);
        for (Map.Entry<String, StringOption> entry : this.stringOptions.entrySet()) {
            model.addStringOption(entry.getKey(), entry.getValue());
        }
        for (ListOption option : this.listOptions) {
            model.addListOption(option);
        }
        for (Map.Entry next : this.intOptions.entrySet()) {
            model.addIntOption(((Number) next.getKey()).intValue(), (IntOption) next.getValue());
        }
        String str = this.label;
        // A null label leaves the model's label as the factory made it.
        if (str != null) {
            model.setLabel(str);
        }
        // -1 means no value was given
        int i = this.scale;
        if (i != -1) {
            model.setScale(i);
        }
        return model;
    }
}
