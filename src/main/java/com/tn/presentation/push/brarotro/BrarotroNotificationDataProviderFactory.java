/*
 * Turns a push Message into a NotificationDataProvider holding an image, a text and a tap action.
 * createNotificationProvider reads the body, the content image URL and the payload's "url" and
 * "body" values first, then picks an action from them. Every rejected input returns an
 * InvalidNotificationDataProvider rather than throwing. The body and image helpers turn null into
 * an empty string, while the payload readers return null, so an absent key can be told apart from
 * an empty value.
 */
package com.tn.presentation.push.brarotro;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.tn.presentation.link.ArticleLinkBlock;
import com.tn.presentation.link.CoverLinkBlock;
import com.tn.presentation.link.LinkBlock;
import com.tn.presentation.link.LinkManager;
import com.tn.presentation.push.action.ArticleNotificationAction;
import com.tn.presentation.push.action.CoverNotificationAction;
import com.tn.presentation.push.action.ExternalNotificationAction;
import com.tn.presentation.push.action.LiveNotificationAction;
import com.tn.presentation.push.action.MessageNotificationAction;
import com.tn.presentation.push.contract.NotificationAction;
import com.tn.presentation.push.contract.NotificationDataProvider;
import com.tn.presentation.push.contract.NotificationDataProviderFactory;
import com.tn.presentation.push.provider.InvalidNotificationDataProvider;
import com.tn.presentation.push.provider.TNNotificationDataProvider;
import com.tn.repository.model.section.CoverSection;

import java.net.MalformedURLException;

import org.brarotro.mobile.messaging.Message;
import org.json.JSONException;

import timber.log.Timber;

/**
 * Builds notification content from an Brarotro Message. A custom payload "url" decides the tap
 * action. Without one, a message action is built from the body texts. Anything else gives an
 * InvalidNotificationDataProvider.
 */
public class BrarotroNotificationDataProviderFactory implements NotificationDataProviderFactory<Message> {

    private static final String BODY = "body";
    private static final String URL = "url";
    private static final String EMPTY = "";

    @Override
    public NotificationDataProvider createNotificationProvider(Message message) {
        // All four values are read before branching, so the image and body are also used on the
        // URL path; the custom body matters only on the message path.
        final String messageBody = getMessageBody(message);
        final String notificationImageUrl = getNotificationImageUrl(message);
        final String urlFromMessage = getUrlFromMessage(message);
        final String messageCustomBody = getMessageCustomBody(message);
        NotificationAction action;

        // Any non-null payload "url" takes precedence over the body texts; only a null from
        // getUrlFromMessage reaches the message branch.
        if (urlFromMessage != null) {
            try {
                final LinkBlock block = LinkManager.builder(urlFromMessage);

                // Link block types: 1 cover, 2 live, 3 article, 4 external web
                switch (block.getType()) {
                    case 1:
                        // The casts rely on LinkManager returning a CoverLinkBlock for type 1 and
                        // an ArticleLinkBlock for type 3; only MalformedURLException is caught
                        // here.
                        CoverSection section = ((CoverLinkBlock) block).getSection();
                        action = new CoverNotificationAction(section);
                        break;
                    case 2:
                        action = new LiveNotificationAction();
                        break;
                    case 3:
                        String articleId = ((ArticleLinkBlock) block).getArticleId();
                        action = new ArticleNotificationAction(articleId);
                        break;
                    case 4:
                        // The external action gets the raw payload URL, not a value taken from the
                        // block.
                        action = new ExternalNotificationAction(urlFromMessage);
                        break;
                    default:
                        // An unknown block type is rejected instead of falling back to some
                        // default action.
                        return new InvalidNotificationDataProvider();
                }
            } catch (MalformedURLException e) {
                return new InvalidNotificationDataProvider();
            }
        } else {
            // The message is accepted if either text is non-empty; e.g. body "" with custom body
            // "Hi" passes, and both empty fails.
            if (validMessage(messageBody, messageCustomBody)) {
                action = new MessageNotificationAction(messageBody, messageCustomBody);
            } else {
                return new InvalidNotificationDataProvider();
            }
        }
        // The shown text is always the Message body, which may be empty, even when only the custom
        // body made the message valid.
        return new TNNotificationDataProvider(notificationImageUrl, messageBody, action);
    }

    private boolean validMessage(String body, String customBody) {
        // True unless both strings are null or empty.
        return !(TextUtils.isEmpty(body) && TextUtils.isEmpty(customBody));
    }

    private String getMessageBody(Message message) {
        // Null and empty both become EMPTY, so callers never receive a null body.
        return TextUtils.isEmpty(message.getBody()) ? EMPTY: message.getBody();
    }

    private String getNotificationImageUrl(Message message) {
        return TextUtils.isEmpty(message.getContentUrl()) ? EMPTY: message.getContentUrl();
    }

    @Nullable
    private String getMessageCustomBody(Message message) {
        // has() filters out an absent key; a getString failure is logged, reported and then
        // treated the same as an absent key.
        if (message.getCustomPayload() != null
                && message.getCustomPayload().has(BODY)) {
            try {
                return message.getCustomPayload().getString(BODY);
            } catch (JSONException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
                Timber.d(e, "getMessageCustomBody - %s", e.getMessage());
                return null;
            }
        }
        return null;
    }

    @Nullable
    private String getUrlFromMessage(Message message) {
        if (message.getCustomPayload() != null
                && message.getCustomPayload().has(URL)) {
            try {
                // A null here, whether the key is absent or reading it failed, sends
                // createNotificationProvider to the message branch instead of rejecting the
                // message.
                return message.getCustomPayload().getString(URL);
            } catch (JSONException e) {
                e.printStackTrace();
                Crashlytics.logException(e);
                Timber.d(e, "getUrlFromMessage - %s", e.getMessage());
                return null;
            }
        }
        return null;
    }
}
