/*
 * Pairs a NativeJSType with a properties object of any type by passing both to the DataWrapper
 * constructor.
 */
package com.tn.repository.model.article.nativejs;

import com.tn.repository.model.DataWrapper;

public class NativeJSDataWrapper<PROPERTIES> extends DataWrapper<NativeJSType, PROPERTIES> {

    public NativeJSDataWrapper(NativeJSType nativeJSType, PROPERTIES properties) {
        super(nativeJSType, properties);
    }
}
