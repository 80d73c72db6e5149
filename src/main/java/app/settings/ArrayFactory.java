/*
 * Supplies a new empty Object array whose length equals the flows array's length. All three kind
 * branches allocate the same shape.
 */
package app.settings;

import internal.LambdaBase;

import app.flow.ItemType;

import functions.Function0;

public final class ArrayFactory extends LambdaBase implements Function0 {
    public final int kind;
    public final ItemType[] flows;

    public ArrayFactory(ItemType[] ItemTypes, int i) {
        super(0);
        this.kind = i;
        this.flows = ItemTypes;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Three flows give a three-slot array, with every slot starting as null.
                return new Object[this.flows.length];
            case 1:
                return new Object[this.flows.length];
            default:
                return new Object[this.flows.length];
        }
    }
}
