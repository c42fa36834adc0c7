/*
 * Wraps the view tree of the activity_my_profile layout, whose root is a LinearLayout, and keeps a
 * typed, final reference to each of its 25 named child views so callers read fields instead of
 * repeating lookups. Objects come only from the static methods. Either inflate overload builds the
 * tree from the layout and passes its root to bind. bind resolves every child by resource ID and
 * throws at the first one it cannot find. Once built, the object holds no other state and its
 * fields never change.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is final and its constructor private, so bind is the only place where a complete,
 * checked set of views is put together.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; it is kept private and
   * handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountWon;

  @NonNull
  public final LinearLayout amountWonLL;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final Button changePassBtn;

  @NonNull
  public final ImageView contactUs;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final TextView dobEt;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final TextView matchesPlayed;

  @NonNull
  public final LinearLayout matchesPlayedLL;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TextView myKills;

  @NonNull
  public final EditText newpass;

  @NonNull
  public final EditText oldpass;

  @NonNull
  public final TextView passwordMessageView;

  /**
   * This field is typed as the de.hdodenhof CircleImageView, so the view under R.id.profileIv in
   * the layout must be of that class. Otherwise the typed assignment in bind fails with a
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final CircleImageView profileIv;

  @NonNull
  public final EditText retypeNewPass;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout totalKillsLL;

  @NonNull
  public final EditText username;

  /**
   * Only stores the references and checks none of them, relying on bind to have rejected any
   * missing view first.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView amountWon,
      @NonNull LinearLayout amountWonLL, @NonNull ImageView backPress,
      @NonNull Button changePassBtn, @NonNull ImageView contactUs, @NonNull EditText countryCode,
      @NonNull TextView dobEt, @NonNull EditText email, @NonNull RadioButton femaleRb,
      @NonNull EditText firstname, @NonNull RadioGroup genderRg, @NonNull EditText lastname,
      @NonNull RadioButton maleRb, @NonNull TextView matchesPlayed,
      @NonNull LinearLayout matchesPlayedLL, @NonNull EditText mobileNumber,
      @NonNull TextView myKills, @NonNull EditText newpass, @NonNull EditText oldpass,
      @NonNull TextView passwordMessageView, @NonNull CircleImageView profileIv,
      @NonNull EditText retypeNewPass, @NonNull Button saveBtn, @NonNull LinearLayout totalKillsLL,
      @NonNull EditText username) {
    this.rootView = rootView;
    this.amountWon = amountWon;
    this.amountWonLL = amountWonLL;
    this.backPress = backPress;
    this.changePassBtn = changePassBtn;
    this.contactUs = contactUs;
    this.countryCode = countryCode;
    this.dobEt = dobEt;
    this.email = email;
    this.femaleRb = femaleRb;
    this.firstname = firstname;
    this.genderRg = genderRg;
    this.lastname = lastname;
    this.maleRb = maleRb;
    this.matchesPlayed = matchesPlayed;
    this.matchesPlayedLL = matchesPlayedLL;
    this.mobileNumber = mobileNumber;
    this.myKills = myKills;
    this.newpass = newpass;
    this.oldpass = oldpass;
    this.passwordMessageView = passwordMessageView;
    this.profileIv = profileIv;
    this.retypeNewPass = retypeNewPass;
    this.saveBtn = saveBtn;
    this.totalKillsLL = totalKillsLL;
    this.username = username;
  }

  /**
   * Returns the narrower LinearLayout type instead of the plain View declared by ViewBinding, so
   * callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * any parent.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested, so the returned
    // View is the layout's own root rather than the parent. Passing parent still lets the inflater
    // create layout params that suit it.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Attaching is done here by hand instead. With attachToParent true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a freshly inflated layout goes through the same
    // missing-view checks as a view bound directly.
    return bind(root);
  }

  /**
   * Works on a view tree that has already been inflated. rootView must be a LinearLayout, since it
   * is cast to that type when the object is built.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. The
    // code after this block runs only after a break, because the success path returns from inside
    // it.
    missingId: {
      // Lookups run in this fixed order, which decides what gets reported when several views are
      // missing. For example, if email and username are both absent, email is checked first and
      // becomes the reported ID.
      id = R.id.amountWon;
      TextView amountWon = ViewBindings.findChildViewById(rootView, id);
      if (amountWon == null) {
        break missingId;
      }

      id = R.id.amountWonLL;
      LinearLayout amountWonLL = ViewBindings.findChildViewById(rootView, id);
      if (amountWonLL == null) {
        break missingId;
      }

      id = R.id.backPress;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.changePassBtn;
      Button changePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePassBtn == null) {
        break missingId;
      }

      // The layout ID is contact_us while the field is contactUs; the R.id constant keeps the
      // layout's spelling.
      id = R.id.contact_us;
      ImageView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.dobEt;
      TextView dobEt = ViewBindings.findChildViewById(rootView, id);
      if (dobEt == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.femaleRb;
      RadioButton femaleRb = ViewBindings.findChildViewById(rootView, id);
      if (femaleRb == null) {
        break missingId;
      }

      id = R.id.firstname;
      EditText firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.genderRg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.lastname;
      EditText lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.maleRb;
      RadioButton maleRb = ViewBindings.findChildViewById(rootView, id);
      if (maleRb == null) {
        break missingId;
      }

      id = R.id.matchesPlayed;
      TextView matchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayed == null) {
        break missingId;
      }

      id = R.id.matchesPlayedLL;
      LinearLayout matchesPlayedLL = ViewBindings.findChildViewById(rootView, id);
      if (matchesPlayedLL == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.myKills;
      TextView myKills = ViewBindings.findChildViewById(rootView, id);
      if (myKills == null) {
        break missingId;
      }

      id = R.id.newpass;
      EditText newpass = ViewBindings.findChildViewById(rootView, id);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = ViewBindings.findChildViewById(rootView, id);
      if (oldpass == null) {
        break missingId;
      }

      id = R.id.passwordMessageView;
      TextView passwordMessageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordMessageView == null) {
        break missingId;
      }

      id = R.id.profileIv;
      CircleImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.retypeNewPass;
      EditText retypeNewPass = ViewBindings.findChildViewById(rootView, id);
      if (retypeNewPass == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.totalKillsLL;
      LinearLayout totalKillsLL = ViewBindings.findChildViewById(rootView, id);
      if (totalKillsLL == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found their view. The cast throws ClassCastException if
      // the root is any other view type.
      return new ActivityMyProfileBinding((LinearLayout) rootView, amountWon, amountWonLL,
          backPress, changePassBtn, contactUs, countryCode, dobEt, email, femaleRb, firstname,
          genderRg, lastname, maleRb, matchesPlayed, matchesPlayedLL, mobileNumber, myKills, newpass,
          oldpass, passwordMessageView, profileIv, retypeNewPass, saveBtn, totalKillsLL, username);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that carries that name; no binding object,
    // partial or complete, is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
