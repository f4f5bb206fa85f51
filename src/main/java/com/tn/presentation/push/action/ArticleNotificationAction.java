/*
 * Builds the tap action for an article push. It makes a back stack of CoverActivity with its
 * declared parents, topped by the article screen, so leaving the article lands on the cover.
 */
package com.tn.presentation.push.action;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;

import com.tn.presentation.app.App;
import com.tn.presentation.article.WebArticleActivity;
import com.tn.presentation.content.cover.CoverActivity;
import com.tn.presentation.push.contract.NotificationAction;

public class ArticleNotificationAction implements NotificationAction {
    private String articleId;

    public ArticleNotificationAction(String articleId){
        this.articleId = articleId;
    }

    @Override
    public PendingIntent getAction() {
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(App.getAppContext());
        Intent intentHome = new Intent(App.getAppContext(), CoverActivity.class);
        intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        stackBuilder.addNextIntentWithParentStack(intentHome);
        final Intent articleIntent = WebArticleActivity.getNavigationIntent(App.getAppContext(),null, articleId);
        stackBuilder.addNextIntent(articleIntent);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels the pending intent issued by an earlier
        // call for this stack and creates a new one.
        return  stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
