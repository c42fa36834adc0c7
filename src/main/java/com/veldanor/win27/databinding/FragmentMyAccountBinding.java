/*
 * Holds typed references to the views of the account screen layout, found once so callers need no
 * repeated lookups. Callers get an instance from inflate, which builds
 * R.layout.fragment_my_account and passes its root to bind, or they call bind on a root already
 * built from that layout. bind looks up each required child in a fixed order and wraps every
 * menu-row child in its own ItemMenuAccountBinding. It then passes all results to the private
 * constructor, which only stores them. If any child is absent, bind throws instead of returning,
 * so a returned instance never holds a null field.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.veldanor.win27.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once by the constructor, so views added to or replaced in the
 * hierarchy afterwards are not reflected in this object.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView; bind casts the root to that type, so the layout root must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the aboutUsCard row; every ItemMenuAccountBinding field below follows the
   * same pattern, built by bind from the child view carrying the matching id rather than held as a
   * raw view.
   */
  @NonNull
  public final ItemMenuAccountBinding aboutUsCard;

  @NonNull
  public final TextView amountWon;

  @NonNull
  public final LinearLayout amountWonLL;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ItemMenuAccountBinding customerSupportCard;

  @NonNull
  public final ItemMenuAccountBinding earnCard;

  @NonNull
  public final ItemMenuAccountBinding favGameCard;

  /**
   * headerBg and headerVignette are held as plain View, so only View-level calls are available on
   * them without a cast by the caller.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final View headerVignette;

  @NonNull
  public final ItemMenuAccountBinding impUpdates;

  @NonNull
  public final TextView kycstatus;

  @NonNull
  public final ItemMenuAccountBinding logOutCard;

  @NonNull
  public final TextView matchesPlayed;

  @NonNull
  public final LinearLayout matchesPlayedLL;

  @NonNull
  public final TextView myKills;

  @NonNull
  public final ItemMenuAccountBinding myMatchesCard;

  @NonNull
  public final ItemMenuAccountBinding myWalletCard;

  @NonNull
  public final TextView myusername;

  @NonNull
  public final TextView name;

  @NonNull
  public final ItemMenuAccountBinding privacyCard;

  @NonNull
  public final ItemMenuAccountBinding profileCard;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ItemMenuAccountBinding shareCard;

  /**
   * statsCard is the card view itself, while statsMenuCard below is a nested row binding; the two
   * come from different ids and different lookups in bind.
   */
  @NonNull
  public final MaterialCardView statsCard;

  @NonNull
  public final ItemMenuAccountBinding statsMenuCard;

  @NonNull
  public final ItemMenuAccountBinding topPlayersCard;

  @NonNull
  public final LinearLayout totalKillsLL;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checking or view work of its own, only field assignment.
   */
  private FragmentMyAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemMenuAccountBinding aboutUsCard, @NonNull TextView amountWon,
      @NonNull LinearLayout amountWonLL, @NonNull TextView appVersion,
      @NonNull ItemMenuAccountBinding customerSupportCard, @NonNull ItemMenuAccountBinding earnCard,
      @NonNull ItemMenuAccountBinding favGameCard, @NonNull View headerBg,
      @NonNull View headerVignette, @NonNull ItemMenuAccountBinding impUpdates,
      @NonNull TextView kycstatus, @NonNull ItemMenuAccountBinding logOutCard,
      @NonNull TextView matchesPlayed, @NonNull LinearLayout matchesPlayedLL,
      @NonNull TextView myKills, @NonNull ItemMenuAccountBinding myMatchesCard,
      @NonNull ItemMenuAccountBinding myWalletCard, @NonNull TextView myusername,
      @NonNull TextView name, @NonNull ItemMenuAccountBinding privacyCard,
      @NonNull ItemMenuAccountBinding profileCard, @NonNull FrameLayout profileContainer,
      @NonNull CircleImageView profileImage, @NonNull ItemMenuAccountBinding shareCard,
      @NonNull MaterialCardView statsCard, @NonNull ItemMenuAccountBinding statsMenuCard,
      @NonNull ItemMenuAccountBinding topPlayersCard, @NonNull LinearLayout totalKillsLL) {
    this.rootView = rootView;
    this.aboutUsCard = aboutUsCard;
    this.amountWon = amountWon;
    this.amountWonLL = amountWonLL;
    this.appVersion = appVersion;
    this.customerSupportCard = customerSupportCard;
    this.earnCard = earnCard;
    this.favGameCard = favGameCard;
    this.headerBg = headerBg;
    this.headerVignette = headerVignette;
    this.impUpdates = impUpdates;
    this.kycstatus = kycstatus;
    this.logOutCard = logOutCard;
    this.matchesPlayed = matchesPlayed;
    this.matchesPlayedLL = matchesPlayedLL;
    this.myKills = myKills;
    this.myMatchesCard = myMatchesCard;
    this.myWalletCard = myWalletCard;
    this.myusername = myusername;
    this.name = name;
    this.privacyCard = privacyCard;
    this.profileCard = profileCard;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.shareCard = shareCard;
    this.statsCard = statsCard;
    this.statsMenuCard = statsMenuCard;
    this.topPlayersCard = topPlayersCard;
    this.totalKillsLL = totalKillsLL;
  }

  /**
   * Returns the stored root; its NestedScrollView type is guaranteed by the cast bind performed
   * before construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is attached nowhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params fit that parent's
    // type; attaching is always done by the explicit addView below, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end in bind, so freshly inflated views go through the same required-child
    // check as a root passed in directly.
    return bind(root);
  }

  /**
   * Nests each lookup inside the success branch of the previous one, so reaching the innermost
   * branch means all 28 children were found. The order of lookups decides which id the error names
   * when several are absent.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Leaving this labeled block by any route other than the return, whether by falling past a
    // failed if or by an explicit break, lands on the error code after it.
    missingId: {
      // id is assigned before each lookup, so when the block ends it names the lookup that came
      // back null; for example, with aboutUsCard and amountWon found but amountWonLL missing, id
      // still holds R.id.amountWonLL.
      id = R.id.aboutUsCard;
      // Searches the views below rootView for this id; this local is typed View because it is only
      // handed on to ItemMenuAccountBinding.bind.
      View aboutUsCard = ViewBindings.findChildViewById(rootView, R.id.aboutUsCard);
      if (aboutUsCard != null) {
        // The row binding is built as soon as its view is found, before later children are looked
        // up, so anything thrown by ItemMenuAccountBinding.bind surfaces ahead of a missing-view
        // error further down.
        ItemMenuAccountBinding binding_aboutUsCard = ItemMenuAccountBinding.bind(aboutUsCard);
        id = R.id.amountWon;
        // The generic lookup result is cast on assignment, so a child with this id but a class
        // other than TextView throws ClassCastException here instead of taking the missing-view
        // path.
        TextView amountWon = ViewBindings.findChildViewById(rootView, R.id.amountWon);
        if (amountWon != null) {
          id = R.id.amountWonLL;
          LinearLayout amountWonLL = ViewBindings.findChildViewById(rootView, R.id.amountWonLL);
          if (amountWonLL != null) {
            id = R.id.appVersion;
            TextView appVersion = ViewBindings.findChildViewById(rootView, R.id.appVersion);
            if (appVersion != null) {
              id = R.id.customerSupportCard;
              View customerSupportCard = ViewBindings.findChildViewById(rootView, R.id.customerSupportCard);
              if (customerSupportCard != null) {
                ItemMenuAccountBinding binding_customerSupportCard = ItemMenuAccountBinding.bind(customerSupportCard);
                id = R.id.earnCard;
                View earnCard = ViewBindings.findChildViewById(rootView, R.id.earnCard);
                if (earnCard != null) {
                  ItemMenuAccountBinding binding_earnCard = ItemMenuAccountBinding.bind(earnCard);
                  id = R.id.favGameCard;
                  View favGameCard = ViewBindings.findChildViewById(rootView, R.id.favGameCard);
                  if (favGameCard != null) {
                    ItemMenuAccountBinding binding_favGameCard = ItemMenuAccountBinding.bind(favGameCard);
                    id = R.id.headerBg;
                    View headerBg = ViewBindings.findChildViewById(rootView, R.id.headerBg);
                    // This check and the next break out of the block directly instead of nesting,
                    // with the same outcome: id already holds the absent child's id when control
                    // reaches the error code.
                    if (headerBg == null) {
                      break missingId;
                    }
                    id = R.id.headerVignette;
                    View headerVignette = ViewBindings.findChildViewById(rootView, R.id.headerVignette);
                    if (headerVignette == null) {
                      break missingId;
                    }
                    id = R.id.impUpdates;
                    View impUpdates = ViewBindings.findChildViewById(rootView, R.id.impUpdates);
                    if (impUpdates != null) {
                      ItemMenuAccountBinding binding_impUpdates = ItemMenuAccountBinding.bind(impUpdates);
                      id = R.id.kycstatus;
                      TextView kycstatus = ViewBindings.findChildViewById(rootView, R.id.kycstatus);
                      if (kycstatus != null) {
                        id = R.id.logOutCard;
                        View logOutCard = ViewBindings.findChildViewById(rootView, R.id.logOutCard);
                        if (logOutCard != null) {
                          ItemMenuAccountBinding binding_logOutCard = ItemMenuAccountBinding.bind(logOutCard);
                          id = R.id.matchesPlayed;
                          TextView matchesPlayed = ViewBindings.findChildViewById(rootView, R.id.matchesPlayed);
                          if (matchesPlayed != null) {
                            id = R.id.matchesPlayedLL;
                            LinearLayout matchesPlayedLL = ViewBindings.findChildViewById(rootView, R.id.matchesPlayedLL);
                            if (matchesPlayedLL != null) {
                              id = R.id.myKills;
                              TextView myKills = ViewBindings.findChildViewById(rootView, R.id.myKills);
                              if (myKills != null) {
                                id = R.id.myMatchesCard;
                                View myMatchesCard = ViewBindings.findChildViewById(rootView, R.id.myMatchesCard);
                                if (myMatchesCard != null) {
                                  ItemMenuAccountBinding binding_myMatchesCard = ItemMenuAccountBinding.bind(myMatchesCard);
                                  id = R.id.myWalletCard;
                                  View myWalletCard = ViewBindings.findChildViewById(rootView, R.id.myWalletCard);
                                  if (myWalletCard != null) {
                                    ItemMenuAccountBinding binding_myWalletCard = ItemMenuAccountBinding.bind(myWalletCard);
                                    id = R.id.myusername;
                                    TextView myusername = ViewBindings.findChildViewById(rootView, R.id.myusername);
                                    if (myusername != null) {
                                      id = R.id.name;
                                      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                                      if (name != null) {
                                        id = R.id.privacyCard;
                                        View privacyCard = ViewBindings.findChildViewById(rootView, R.id.privacyCard);
                                        if (privacyCard != null) {
                                          ItemMenuAccountBinding binding_privacyCard = ItemMenuAccountBinding.bind(privacyCard);
                                          id = R.id.profileCard;
                                          View profileCard = ViewBindings.findChildViewById(rootView, R.id.profileCard);
                                          if (profileCard != null) {
                                            ItemMenuAccountBinding binding_profileCard = ItemMenuAccountBinding.bind(profileCard);
                                            id = R.id.profileContainer;
                                            FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, R.id.profileContainer);
                                            if (profileContainer != null) {
                                              id = R.id.profileImage;
                                              // The lookup is cast to CircleImageView from the
                                              // de.hdodenhof library, so the layout must declare
                                              // that class for this id.
                                              CircleImageView profileImage = ViewBindings.findChildViewById(rootView, R.id.profileImage);
                                              if (profileImage != null) {
                                                id = R.id.shareCard;
                                                View shareCard = ViewBindings.findChildViewById(rootView, R.id.shareCard);
                                                if (shareCard != null) {
                                                  ItemMenuAccountBinding binding_shareCard = ItemMenuAccountBinding.bind(shareCard);
                                                  id = R.id.statsCard;
                                                  MaterialCardView statsCard = ViewBindings.findChildViewById(rootView, R.id.statsCard);
                                                  if (statsCard != null) {
                                                    id = R.id.statsMenuCard;
                                                    View statsMenuCard = ViewBindings.findChildViewById(rootView, R.id.statsMenuCard);
                                                    if (statsMenuCard != null) {
                                                      ItemMenuAccountBinding binding_statsMenuCard = ItemMenuAccountBinding.bind(statsMenuCard);
                                                      id = R.id.topPlayersCard;
                                                      View topPlayersCard = ViewBindings.findChildViewById(rootView, R.id.topPlayersCard);
                                                      if (topPlayersCard != null) {
                                                        ItemMenuAccountBinding binding_topPlayersCard = ItemMenuAccountBinding.bind(topPlayersCard);
                                                        id = R.id.totalKillsLL;
                                                        LinearLayout totalKillsLL = ViewBindings.findChildViewById(rootView, R.id.totalKillsLL);
                                                        if (totalKillsLL != null) {
                                                          // The cast runs only after all child lookups pass,
                                                          // so a root of another type fails here with
                                                          // ClassCastException rather than with the
                                                          // missing-view message.
                                                          return new FragmentMyAccountBinding((NestedScrollView) rootView, binding_aboutUsCard,
                                                              amountWon, amountWonLL, appVersion, binding_customerSupportCard, binding_earnCard,
                                                              binding_favGameCard, headerBg, headerVignette, binding_impUpdates, kycstatus,
                                                              binding_logOutCard, matchesPlayed, matchesPlayedLL, myKills, binding_myMatchesCard,
                                                              binding_myWalletCard, myusername, name, binding_privacyCard, binding_profileCard,
                                                              profileContainer, profileImage, binding_shareCard, statsCard, binding_statsMenuCard,
                                                              binding_topPlayersCard, totalKillsLL);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry; if only
    // totalKillsLL was missing, the name ends in id/totalKillsLL.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException at bind time, before any field could
    // be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
