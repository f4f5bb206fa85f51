/*
 * Timber tree that forwards logs to the app Logger: error-priority messages go to error together
 * with their throwable, and all other priorities go to debug.
 */
package com.tn.repository;

import android.util.Log;

import com.tn.presentation.util.Logger;

import timber.log.Timber;

public class LoggerTree extends Timber.Tree {

  @Override
  protected void log(int priority, String tag, String message, Throwable t) {
    if (priority != Log.ERROR) Logger.getInstance().debug(message);
    else Logger.getInstance().error(message, (Exception) t);
  }

}
