/*
 * Handles clicks by actionId: declining the policy sends the user to the home screen, while other
 * ids close a dialog, reset a scratch card, go back from PromoVideo, or open an app offer sheet.
 * The offer branch reads the AppModel at the holder's position and fills a bottom sheet with its
 * title, coin reward, description and image. It wires the sheet's close button to
 * DispatchClickListener id 3 and its start button to UrlClickListener with the offer URL. Ids
 * above 3 use the PromoVideo branch.
 */
package com.zalrelin.rewards.account;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.AppModel;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.ScratchActivity;
import com.zalrelin.rewards.adapters.AppsAdapter;
import com.zalrelin.rewards.adapters.UrlClickListener;
import com.zalrelin.rewards.promo.PromoVideo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jackandphantom.circularimageview.RoundedImage;

public final class OfferActionClickListener implements View.OnClickListener
{
    public final int actionId;
    public final Object target;

    public OfferActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (actionId) {
            case 0:
                LoginMainActivity loginMainActivity = (LoginMainActivity) this.target;
                loginMainActivity.policyDialog.dismiss();
                // Declining does not finish the activity; it launches the home screen as a new
                // task and leaves policyAccepted unchanged.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                loginMainActivity.startActivity(intent);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.alertDialog.dismiss();
                return;
            case 2:
                ScratchActivity scratchActivity = (ScratchActivity) this.target;
                // The result layout is hidden and the scratch card reset, so another scratch can
                // start.
                scratchActivity.binding.resultLayout.setVisibility(View.GONE);
                scratchActivity.scratchCard.reset();
                return;
            case 3:
                AppsAdapter.AppViewHolder appViewHolder = (AppsAdapter.AppViewHolder)this.target;
                // A holder with no position (its row is being removed) opens nothing.
                if (appViewHolder.getAdapterPosition() == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    return;
                }
                AppModel appModel = appViewHolder.adapter.apps.get(appViewHolder.getAdapterPosition());
                AppsAdapter appsAdapter = appViewHolder.adapter;
                String title = appModel.title;
                String desc = appModel.description;
                String coins = appModel.coins;
                String image = appModel.image;
                String url = appModel.url;
                // The sheet is built with the adapter's context, and its window background is set
                // to the transparent color resource.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appsAdapter.context);
                bottomSheetDialog.setContentView(R.layout.activity_complete_offer);
                bottomSheetDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                bottomSheetDialog.show();
                // activity_complete_offer must contain the ids images, tvTitle, get, desc, close
                // and startoffer, because each lookup result is used without a null check.
                RoundedImage roundedImage = bottomSheetDialog.findViewById(R.id.images);
                TextView appTitle = bottomSheetDialog.findViewById(R.id.tvTitle);
                TextView get = bottomSheetDialog.findViewById(R.id.get);
                TextView appDescription = bottomSheetDialog.findViewById(R.id.desc);
                appTitle.setText(title);
                // Coins are shown with a leading plus sign, e.g. "50" becomes "+50".
                get.setText("+" + coins);
                appDescription.setText(desc);
                // Glide loads the image URL into the rounded image view, using the adapter's
                // context.
                Glide.with(appsAdapter.context).load(image).into(roundedImage);
                (bottomSheetDialog.findViewById(R.id.close)).setOnClickListener(new DispatchClickListener(bottomSheetDialog, 3));
                (bottomSheetDialog.findViewById(R.id.startoffer)).setOnClickListener(new UrlClickListener(appsAdapter, url));
                return;
            default:
                ((PromoVideo) this.target).onBackPressed();
                return;
        }
    }
}
