/*
 * Supplies ToggleNode progress figures as Floats: index 0 reads the model's current value, any
 * other index the int value of its maxValue. Reads go through the owner's model field at call
 * time, so replacing node.model is seen by later calls.
 */
package app.ui.tasks;

import functions.Function0;
import support.ComposableLambdaBase;

public final class ProgressReader extends ComposableLambdaBase implements Function0 {
    public final int index;
    public final ToggleNode owner;

    public ProgressReader(ToggleNode toggleNode, int i) {
        super(0);
        this.index = i;
        this.owner = toggleNode;
    }

    public final Float readValue() {
        int i = this.index;
        ToggleNode node = this.owner;
        switch (i) {
            case 0:
                int f = node.model.getValue();
                return Float.valueOf((float) f);
            default:
                return Float.valueOf((float) node.model.maxValue.getIntValue());
        }
    }

    @Override
    public final Object invoke() {
        // Both branches defer to readValue, which does the index dispatch.
        int i = this.index;
        switch (i) {
            case 0:
                return readValue();
            default:
                return readValue();
        }
    }
}
