/*
 * Base tracker that ignores its Context and keys each instance by its subclass's runtime class
 * name.
 */
package com.ellebex.multitracker;

import android.content.Context;

import com.ellebex.multitracker.contract.tracker.Tracker;

public abstract class ContextTracker implements Tracker {
    public ContextTracker(Context context){}
    @Override
   public String keyName(){
        return this.getClass().getName();
    };
}
