package com.tn.repository.model;

/**
 * Pairs a type enum with the data it labels.
 */
public abstract class DataWrapper<T extends Enum<T>, D> {

    protected T type;
    protected D data;

    public DataWrapper(T type, D data) {
        this.type = type;
        this.data = data;
    }

    public T getType() {
        return type;
    }

    public D getData() {
        return data;
    }
}
