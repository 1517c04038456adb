/*
 * Binds the fragment_boarding_pager layout, whose RelativeLayout root holds a logo and a
 * background image, a card, an image progress bar, a message, next and skip buttons and a steps
 * layout. inflate produces the tree and passes it to bind. bind resolves all eight children by id
 * one after another and builds the binding only once every one is found. A partial layout
 * therefore never yields a binding: the first absent id ends the search and is named in a
 * NullPointerException.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;
import com.obvavan.style.widgets.fs4style.FS4NextTextButton;

public final class FragmentBoardingPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boardingAppLogo;

  @NonNull
  public final ImageView boardingBgImage;

  @NonNull
  public final CardView boardingCard;

  @NonNull
  public final ProgressBar boardingImageProgress;

  @NonNull
  public final TextView boardingMessage;

  /**
   * Typed as FS4NextTextButton, so the view under boardingNextButton in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final FS4NextTextButton boardingNextButton;

  /**
   * Bound as a plain TextView; nothing in this class sets listeners on it or on any other view.
   */
  @NonNull
  public final TextView boardingSkipButton;

  @NonNull
  public final LinearLayout boardingStepsLayout;

  /**
   * Private, so instances exist only through bind after all eight views were found; the arguments
   * follow the field order.
   */
  private FragmentBoardingPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView boardingAppLogo, @NonNull ImageView boardingBgImage,
      @NonNull CardView boardingCard, @NonNull ProgressBar boardingImageProgress,
      @NonNull TextView boardingMessage, @NonNull FS4NextTextButton boardingNextButton,
      @NonNull TextView boardingSkipButton, @NonNull LinearLayout boardingStepsLayout) {
    this.rootView = rootView;
    this.boardingAppLogo = boardingAppLogo;
    this.boardingBgImage = boardingBgImage;
    this.boardingCard = boardingCard;
    this.boardingImageProgress = boardingImageProgress;
    this.boardingMessage = boardingMessage;
    this.boardingNextButton = boardingNextButton;
    this.boardingSkipButton = boardingSkipButton;
    this.boardingStepsLayout = boardingStepsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and the root is attached by hand afterwards, so root is the
    // layout's own RelativeLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_boarding_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error path with
    // id still set. For example, if boardingCard is missing, the logo and background lookups
    // succeed, id holds R.id.boardingCard, and the exception names that id.
    missingId: {
      id = R.id.boardingAppLogo;
      ImageView boardingAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (boardingAppLogo == null) {
        break missingId;
      }

      id = R.id.boardingBgImage;
      ImageView boardingBgImage = ViewBindings.findChildViewById(rootView, id);
      if (boardingBgImage == null) {
        break missingId;
      }

      id = R.id.boardingCard;
      CardView boardingCard = ViewBindings.findChildViewById(rootView, id);
      if (boardingCard == null) {
        break missingId;
      }

      id = R.id.boardingImageProgress;
      ProgressBar boardingImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (boardingImageProgress == null) {
        break missingId;
      }

      id = R.id.boardingMessage;
      TextView boardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (boardingMessage == null) {
        break missingId;
      }

      id = R.id.boardingNextButton;
      FS4NextTextButton boardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (boardingNextButton == null) {
        break missingId;
      }

      id = R.id.boardingSkipButton;
      TextView boardingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (boardingSkipButton == null) {
        break missingId;
      }

      id = R.id.boardingStepsLayout;
      LinearLayout boardingStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardingStepsLayout == null) {
        break missingId;
      }

      return new FragmentBoardingPagerBinding((RelativeLayout) rootView, boardingAppLogo,
          boardingBgImage, boardingCard, boardingImageProgress, boardingMessage, boardingNextButton,
          boardingSkipButton, boardingStepsLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
