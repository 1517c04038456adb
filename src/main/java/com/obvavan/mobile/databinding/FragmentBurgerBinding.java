/*
 * Binds R.layout.fragment_burger to typed references for its 22 required views under a
 * ConstraintLayout root: 18 Buttons, one ProgressBar, two LinearLayout containers and one
 * ScrollView. inflate creates the tree and hands its root to bind. bind looks each id up in a
 * fixed order, leaves at the first one that is absent, and otherwise passes every view to the
 * private constructor. Each field name is spelled like its id, so renaming an id in the layout
 * means renaming the field, the lookup and the constructor argument together.
 */
package com.obvavan.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavan.mobile.R;

public final class FragmentBurgerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allHotelsButton;

  @NonNull
  public final Button allResidencesButton;

  @NonNull
  public final Button appSettingButton;

  /**
   * The only ProgressBar among the bound views; bind checks that it exists, not its visibility or
   * progress.
   */
  @NonNull
  public final ProgressBar burgerProgressBar;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final Button covidButton;

  @NonNull
  public final Button deleteMyAccount;

  @NonNull
  public final Button fitnessButton;

  /**
   * One of two LinearLayout fields, alongside topMenuContainer; both are held as containers, and
   * bind does not look at their children.
   */
  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final Button onBoardingButton;

  @NonNull
  public final Button privacyButton;

  @NonNull
  public final Button privateJetButton;

  @NonNull
  public final Button privateRetreatsButton;

  @NonNull
  public final Button requestFolioButton;

  /**
   * Held as a ScrollView; bind only requires that a view with this id exists under the root.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button shopButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final LinearLayout topMenuContainer;

  @NonNull
  public final Button welcomeBackButton;

  /**
   * Takes the root plus 22 views, 23 arguments in all. Eighteen of them are Buttons, so swapping
   * two Button arguments in the call from bind still compiles but crosses the fields silently; the
   * argument order there must match this parameter list.
   */
  private FragmentBurgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allHotelsButton, @NonNull Button allResidencesButton,
      @NonNull Button appSettingButton, @NonNull ProgressBar burgerProgressBar,
      @NonNull Button contactButton, @NonNull Button covidButton, @NonNull Button deleteMyAccount,
      @NonNull Button fitnessButton, @NonNull LinearLayout menuContainer,
      @NonNull Button onBoardingButton, @NonNull Button privacyButton,
      @NonNull Button privateJetButton, @NonNull Button privateRetreatsButton,
      @NonNull Button requestFolioButton, @NonNull ScrollView scrollView2,
      @NonNull Button shopButton, @NonNull Button signInButton, @NonNull Button signOutButton,
      @NonNull Button signUpButton, @NonNull Button termsButton,
      @NonNull LinearLayout topMenuContainer, @NonNull Button welcomeBackButton) {
    // Each assignment copies one parameter into the field of the same name; all fields are final,
    // so the references never change after this.
    this.rootView = rootView;
    this.allHotelsButton = allHotelsButton;
    this.allResidencesButton = allResidencesButton;
    this.appSettingButton = appSettingButton;
    this.burgerProgressBar = burgerProgressBar;
    this.contactButton = contactButton;
    this.covidButton = covidButton;
    this.deleteMyAccount = deleteMyAccount;
    this.fitnessButton = fitnessButton;
    this.menuContainer = menuContainer;
    this.onBoardingButton = onBoardingButton;
    this.privacyButton = privacyButton;
    this.privateJetButton = privateJetButton;
    this.privateRetreatsButton = privateRetreatsButton;
    this.requestFolioButton = requestFolioButton;
    this.scrollView2 = scrollView2;
    this.shopButton = shopButton;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
    this.signUpButton = signUpButton;
    this.termsButton = termsButton;
    this.topMenuContainer = topMenuContainer;
    this.welcomeBackButton = welcomeBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the root passed to bind or
    // the root created by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentBurgerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBurgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, which
    // is the view bind has to search.
    View root = inflater.inflate(R.layout.fragment_burger, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBurgerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id in 'id' for the error below.
    int id;
    missingId: {
      // The lookups follow the ids in alphabetical order, and the first absent one is reported.
      // For example, if covidButton (sixth) and termsButton (twentieth) are both missing, the
      // message names covidButton.
      id = R.id.allHotelsButton;
      Button allHotelsButton = ViewBindings.findChildViewById(rootView, id);
      if (allHotelsButton == null) {
        break missingId;
      }

      id = R.id.allResidencesButton;
      Button allResidencesButton = ViewBindings.findChildViewById(rootView, id);
      if (allResidencesButton == null) {
        break missingId;
      }

      id = R.id.appSettingButton;
      Button appSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (appSettingButton == null) {
        break missingId;
      }

      // The declared type fixes the cast of the generic lookup, so a non-ProgressBar view with
      // this id fails here with ClassCastException.
      id = R.id.burgerProgressBar;
      ProgressBar burgerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (burgerProgressBar == null) {
        break missingId;
      }

      id = R.id.contactButton;
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.covidButton;
      Button covidButton = ViewBindings.findChildViewById(rootView, id);
      if (covidButton == null) {
        break missingId;
      }

      id = R.id.deleteMyAccount;
      Button deleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteMyAccount == null) {
        break missingId;
      }

      id = R.id.fitnessButton;
      Button fitnessButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessButton == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.onBoardingButton;
      Button onBoardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButton == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      Button privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privateJetButton;
      Button privateJetButton = ViewBindings.findChildViewById(rootView, id);
      if (privateJetButton == null) {
        break missingId;
      }

      id = R.id.privateRetreatsButton;
      Button privateRetreatsButton = ViewBindings.findChildViewById(rootView, id);
      if (privateRetreatsButton == null) {
        break missingId;
      }

      id = R.id.requestFolioButton;
      Button requestFolioButton = ViewBindings.findChildViewById(rootView, id);
      if (requestFolioButton == null) {
        break missingId;
      }

      // The id scrollView2 is used exactly as it is spelled in the layout, like every other id in
      // this method.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shopButton;
      Button shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.topMenuContainer;
      LinearLayout topMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (topMenuContainer == null) {
        break missingId;
      }

      id = R.id.welcomeBackButton;
      Button welcomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackButton == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast then requires a ConstraintLayout root;
      // any other root type throws ClassCastException.
      return new FragmentBurgerBinding((ConstraintLayout) rootView, allHotelsButton,
          allResidencesButton, appSettingButton, burgerProgressBar, contactButton, covidButton,
          deleteMyAccount, fitnessButton, menuContainer, onBoardingButton, privacyButton,
          privateJetButton, privateRetreatsButton, requestFolioButton, scrollView2, shopButton,
          signInButton, signOutButton, signUpButton, termsButton, topMenuContainer,
          welcomeBackButton);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.obvavan.mobile:id/allHotelsButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
