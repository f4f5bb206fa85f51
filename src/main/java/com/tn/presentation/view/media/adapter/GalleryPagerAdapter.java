/*
 * RecyclerView adapter for cover opinion cards, where each list item is a CoverArticle.
 * onCreateViewHolder inflates the card layout into a CoverOpinionGalleryItemViewHolder.
 * onBindViewHolder sets the click to open the article by its id, forces the avatar to a 1:1 ratio,
 * loads a square-sized avatar URL cropped to a circle with a user placeholder, and fills the title
 * and author name. The list has no type parameter, so each item is cast when it is bound.
 */
package com.tn.presentation.view.media.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tn.R;
import com.tn.presentation.content.cover.adapter.CoverBlockAdapter;
import com.tn.presentation.content.cover.viewholder.opinion.CoverOpinionGalleryItemViewHolder;
import com.tn.presentation.util.media.image.ImageUtil;
import com.tn.presentation.view.FixedARView.FixedARImageView;
import com.tn.repository.model.coverblock.CoverArticle;

import java.util.List;

public class GalleryPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<?> list;
    private CoverBlockAdapter.OnItemClickHandler onClickListener;

    public GalleryPagerAdapter(List<?> list, CoverBlockAdapter.OnItemClickHandler onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup container, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // RecyclerView attaches item views itself, so the view is not attached here.
        View view = inflater.inflate(R.layout.cover_opinion_item, container, false);

        // There is only one view type, so viewType is ignored.
        return new CoverOpinionGalleryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CoverOpinionGalleryItemViewHolder opinionHolder = (CoverOpinionGalleryItemViewHolder)holder;

        // Any item that is not a CoverArticle throws ClassCastException here.
        final CoverArticle coverArticle = (CoverArticle)list.get(position);

        // click listener to card item
        final String url = coverArticle.getId();
        // The listener is replaced on each bind, so a recycled holder always opens the article it
        // currently shows. The value named url is the article id.
        opinionHolder.coverOpinionItemCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onArticleClicked(url);
                    }
                }
        );

        // The avatar's pixel size comes from a dimension resource and is used to request a square
        // image of matching size.
        int sizeAvatar = opinionHolder.coverOpinionItemImage.getContext().getResources().getDimensionPixelSize(R.dimen.cover_opinion_item_image_size);
        // GET IMAGE SQUARE
        FixedARImageView fixedARImageView = opinionHolder.coverOpinionItemImage.getFixedARImageView();
        // Setting the ratio to 1 makes the avatar square whatever ratio the layout gave the view.
        fixedARImageView.setAspectRatio(1f);

        // The article must have an author; a null author throws here and again when the name is
        // read.
        String urlImage = coverArticle.getAuthor().getAvatar();
        String urlSquareImage =  ImageUtil.getImageSquareUrl(urlImage, sizeAvatar);

        loadCircleImageWithPlaceHolder(fixedARImageView, urlSquareImage);

        opinionHolder.coverOpinionItemTitle.setText(coverArticle.getTitle());
        opinionHolder.coverOpinionItemAuthor.setText(coverArticle.getAuthor().getName());
    }

    /**
     * Uses the same user drawable while loading and when loading fails, and crops the result to a
     * circle with Glide's CircleCrop.
     */
    private void loadCircleImageWithPlaceHolder(ImageView imageView, String url) {
        Drawable placeHolder = imageView.getContext().getResources().getDrawable(R.drawable.placeholder_user);
        // same drawable as placeholder and as failure placeholder, cropped to a circle
        ImageUtil.loadImageIntoView(imageView, url, placeHolder, placeHolder, true,0,0, true, new CircleCrop());
    }

    @Override
    public int getItemCount() {
        // The item count is the size of the list passed in.
        return list.size();
    }

}
