/*
 * Generic holder pairing a type enum constant with its data and style; values are set in the
 * constructor and exposed read-only, though subclasses can still reassign the protected fields.
 */
package com.tn.repository.model.coverblock;

public abstract class CoverDataWrapper<Type extends Enum<Type>, Data, Style> {

    protected Type type;
    protected Data data;
    protected Style style;

    public CoverDataWrapper(Type type, Data data, Style style) {
        this.type = type;
        this.data = data;
        this.style = style;
    }

    public Type getType() {
        return type;
    }

    public Data getData() {
        return data;
    }

    public Style getStyle() {
        return style;
    }
}
