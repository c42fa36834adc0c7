/*
 * Holds the network endpoint addresses the app calls, as public static strings with no methods.
 * Two order-creation addresses are absolute; every other one is a path appended to
 * Config.ADMIN_PANEL_URL, so moving the backend means changing that one base. Most paths end in
 * "/?" so a caller can append query parameters straight after, while a few end in a bare slash.
 * The strings are built once, when the class is initialised.
 */
package com.veldanor.win27.common;

public class Constant {
    /**
     * These two point at outside payment services rather than the admin panel, so changing
     * Config.ADMIN_PANEL_URL does not affect them; neither carries a trailing "?".
     */
    public static final String CREATE_ORDER = "https://merchant.upigateway.com/api/create_order";
    public static final String CREATE_ORDER_TRANZUPI_PAY = "https://tranzupi.com/api/create-order";
    /**
     * The path has no leading slash, so Config.ADMIN_PANEL_URL must end in one; with such a base,
     * appending "a=1&b=2" to USER_REGISTER_URL yields the base followed by
     * "user_register_new/?a=1&b=2".
     */
    public static final String USER_REGISTER_URL = Config.ADMIN_PANEL_URL + "user_register_new/?";
    public static final String USER_LOGIN_URL = Config.ADMIN_PANEL_URL + "user_login/?";
    public static final String GET_PROFILE_URL = Config.ADMIN_PANEL_URL + "get_user_profile/?";
    /**
     * Lower-case name, but the same base-plus-path pattern as the upper-case constants around it.
     */
    public static final String get_upi_data = Config.ADMIN_PANEL_URL + "get_upi_data/?";
    public static final String UPDATE_PROFILE_URL = Config.ADMIN_PANEL_URL + "update_user_profile/?";
    public static final String UPDATE_FCM_TOKEN_URL = Config.ADMIN_PANEL_URL + "update_fcm_token/?";
    public static final String UPDATE_PHOTO_URL = Config.ADMIN_PANEL_URL + "update_user_photo/?";
    public static final String RESET_PASSWORD_URL = Config.ADMIN_PANEL_URL + "reset_password/?";
    public static final String FORGET_PASSWORD_URL = Config.ADMIN_PANEL_URL + "forgot_password/?";
    public static final String VERIFY_REFER_URL = Config.ADMIN_PANEL_URL + "verify_refer/?";
    public static final String VERIFY_MOBILE_URL = Config.ADMIN_PANEL_URL + "verify_mobile/?";
    public static final String VERIFY_REGISTER_URL = Config.ADMIN_PANEL_URL + "verify_register/?";
    public static final String AUTH_CONFIG_URL = Config.ADMIN_PANEL_URL + "get_auth_config/?";

    // Wallet configuration.
    public static final String GET_WALLET_CONFIG_URL = Config.ADMIN_PANEL_URL + "get_wallet_config/?";

    // OTP verification for sign-up.
    public static final String SEND_SIGNUP_OTP_URL = Config.ADMIN_PANEL_URL + "send_signup_otp/?";
    /**
     * Paired with the send-OTP route above it; the two paths differ only in the leading verb.
     */
    public static final String VERIFY_SIGNUP_OTP_URL = Config.ADMIN_PANEL_URL + "verify_signup_otp/?";

    // OTP verification for a forgotten password.
    public static final String SEND_FORGOT_OTP_URL = Config.ADMIN_PANEL_URL + "send_forgot_otp/?";
    /**
     * A separate send/verify pair from the sign-up one; the two pairs share no route.
     */
    public static final String VERIFY_FORGOT_OTP_URL = Config.ADMIN_PANEL_URL + "verify_forgot_otp/?";

    public static final String CHATSUPPORT_STATUS = Config.ADMIN_PANEL_URL + "chat_support/?";
    public static final String GAME_TYPE_LIST = Config.ADMIN_PANEL_URL + "get_favorite_games/?";
    public static final String LIST_GAME_URL = Config.ADMIN_PANEL_URL + "get_game_list/?";
    public static final String GAME_TYPE = Config.ADMIN_PANEL_URL + "game_type_api/?";
    public static final String LIST_BANNER_URL = Config.ADMIN_PANEL_URL + "get_banner/?";
    /**
     * Play, live and result routes for matches; the three scrim routes below mirror them with
     * "scrim" in place of "match".
     */
    public static final String PLAY_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_play/?";
    public static final String LIVE_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_live/?";
    public static final String RESULT_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_result/?";
    public static final String PLAY_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_play/?";
    public static final String LIVE_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_live/?";
    public static final String RESULT_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_result/?";
    /**
     * Lists by state: upcoming, ongoing and completed, again mirrored for scrims below.
     */
    public static final String UPCOMING_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_upcoming/?";
    public static final String ONGOING_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_ongoing/?";
    public static final String COMPLETED_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_completed/?";


    public static final String UPCOMING_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_upcoming/?";
    public static final String ONGOING_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_ongoing/?";
    public static final String COMPLETED_SCRIM_URL = Config.ADMIN_PANEL_URL + "get_scrim_completed/?";

    /**
     * Unfiltered variants of the three match states; the completed one maps to
     * "get_all_match_result", not to a "completed" route.
     */
    public static final String ONGOING_MATCH_WITHOUT_FILTER_URL = Config.ADMIN_PANEL_URL + "get_all_match_ongoing/?";
    public static final String UPCOMING_MATCH_WITHOUT_FILTER_URL = Config.ADMIN_PANEL_URL + "get_all_match_upcoming/?";
    public static final String COMPLETED_MATCH_WITHOUT_FILTER_URL = Config.ADMIN_PANEL_URL + "get_all_match_result/?";


    /**
     * Lower-case name like get_upi_data; it targets the per-user upcoming route, distinct from
     * UPCOMING_MATCH_URL.
     */
    public static final String get_my_match_upcoming = Config.ADMIN_PANEL_URL + "get_my_match_upcoming/?";
    public static final String MY_RECENT_MATCHES_URL = Config.ADMIN_PANEL_URL + "get_my_recent_matches/?";
    public static final String TIMER_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_timer/?";
    public static final String MY_ENTRIES_URL = Config.ADMIN_PANEL_URL + "get_my_entries/?";
    public static final String UPDATE_MY_ENTRIES_URL = Config.ADMIN_PANEL_URL + "update_my_entries/?";
    /**
     * Three entry routes: read, update and cancel the user's entries.
     */
    public static final String CANCEL_MY_ENTRIES_URL = Config.ADMIN_PANEL_URL + "cancel_my_entries/?";
    public static final String PARTICIPANTS_MATCH_URL = Config.ADMIN_PANEL_URL + "get_match_participants/?";
    /**
     * Routes to "get_slot_list", which differs from the "get_match_slot_list" route held by
     * get_match_slot_list further down.
     */
    public static final String PARTICIPANTS_MATCH_URL_SLOT = Config.ADMIN_PANEL_URL + "get_slot_list/?";
    public static final String MATCH_WINNER_URL = Config.ADMIN_PANEL_URL + "get_match_winner/?";
    public static final String MATCH_RUNNERUP_URL = Config.ADMIN_PANEL_URL + "get_match_runnerup/?";
    public static final String MATCH_FULL_RESULT_URL = Config.ADMIN_PANEL_URL + "get_match_full_result/?";
    public static final String SCRIMS_FULL_RESULT_URL = Config.ADMIN_PANEL_URL + "get_scrim_full_result/?";
    /**
     * Lottery routes: list, result, participants, the user's own, and join.
     */
    public static final String LOTTERY_DETAILS_URL = Config.ADMIN_PANEL_URL + "get_lottery_list/?";
    public static final String LOTTERY_RESULT_URL = Config.ADMIN_PANEL_URL + "get_lottery_result/?";
    public static final String LOTTERY_PARTICIPANTS_URL = Config.ADMIN_PANEL_URL + "get_lottery_participant/?";
    public static final String LOTTERY_MY_URL = Config.ADMIN_PANEL_URL + "get_lottery_my/?";
    public static final String LOTTERY_JOIN_URL = Config.ADMIN_PANEL_URL + "join_lottery/?";

    public static final String MY_SUMMARY_URL = Config.ADMIN_PANEL_URL + "get_my_summary/?";
    public static final String MY_STATISTICS_URL = Config.ADMIN_PANEL_URL + "get_my_statistics/?";
    public static final String MY_TRANSACTIONS_URL = Config.ADMIN_PANEL_URL + "get_my_transactions/?";

    public static final String MY_TEAMS_URL = Config.ADMIN_PANEL_URL + "get_team_list/?";
    public static final String MANAGE_TEAMS_URL = Config.ADMIN_PANEL_URL + "manage_team/?";

    /**
     * Uses a "_new" route, like USER_REGISTER_URL and JOIN_MATCH_URL.
     */
    public static final String TOP_PLAYERS_URL = Config.ADMIN_PANEL_URL + "get_top_players_new/?";
    public static final String TOP_TEAMS_URL = Config.ADMIN_PANEL_URL + "get_top_teams/?";

    /**
     * The referral and reward groups each follow the same shape: summary, list, then top-ranked.
     */
    public static final String REFERRAL_SUMMARY_URL = Config.ADMIN_PANEL_URL + "get_my_referrals_summary/?";
    public static final String REFERRAL_LIST_URL = Config.ADMIN_PANEL_URL + "get_my_referralsList/?";
    public static final String TOP_LEADERS_URL = Config.ADMIN_PANEL_URL + "get_top_leaders/?";

    public static final String REWARDED_SUMMARY_URL = Config.ADMIN_PANEL_URL + "get_my_rewards_summary/?";
    public static final String REWARDED_LIST_URL = Config.ADMIN_PANEL_URL + "get_my_rewardsList/?";
    public static final String TOP_REWARDS_URL = Config.ADMIN_PANEL_URL + "get_top_rewards/?";
    /**
     * JOIN_MATCH_URL targets "join_match_new" and JOIN_MATCH_URL_old the "join_match" route; which
     * constant a screen uses decides which server route it hits.
     */
    public static final String JOIN_MATCH_URL = Config.ADMIN_PANEL_URL + "join_match_new/?";
    public static final String JOIN_MATCH_URL_old = Config.ADMIN_PANEL_URL + "join_match/?";
    /**
     * Like the join route, this uses a "_new" path; the payment-order route after it ends in a
     * bare slash with no "?".
     */
    public static final String ADD_TRANSACTION_URL = Config.ADMIN_PANEL_URL + "add_transaction_new/?";
    // Payment order creation.
    public static final String CREATE_PAYMENT_ORDER_URL = Config.ADMIN_PANEL_URL + "create_payment_order/";
    public static final String ADD_REWARD_URL = Config.ADMIN_PANEL_URL + "add_reward/?";
    public static final String GET_ADD_COINS_URL = Config.ADMIN_PANEL_URL + "get_add_coins/?";
    /**
     * Coin packs: the regular list, a best-deal list, and the redeem options.
     */
    public static final String GET_ADD_COINS_URL_BEST_DEAL = Config.ADMIN_PANEL_URL + "get_add_coins_best_deal/?";
    public static final String GET_REDEEM_COINS_URL = Config.ADMIN_PANEL_URL + "get_redeem_coins/?";
    public static final String GET_PRODUCT_URL = Config.ADMIN_PANEL_URL + "get_products/?";
    public static final String GET_SLIDER_URL = Config.ADMIN_PANEL_URL + "get_slider/?";
    public static final String UPDATE_APP_URL = Config.ADMIN_PANEL_URL + "get_update_app/?";
    /**
     * Content routes for notices, help pages and support material, all with the "/?" suffix.
     */
    public static final String NOTIFICATION_URL = Config.ADMIN_PANEL_URL + "get_notification/?";
    public static final String ANNOUNCEMENT_URL = Config.ADMIN_PANEL_URL + "get_announcement/?";
    public static final String FAQ_URL = Config.ADMIN_PANEL_URL + "get_faq/?";
    public static final String ABOUT_US_URL = Config.ADMIN_PANEL_URL + "get_about_us/?";
    public static final String CONTACT_US_URL = Config.ADMIN_PANEL_URL + "get_contact_us/?";
    public static final String SUPPORT_QUESTIONS_URL = Config.ADMIN_PANEL_URL + "get_support_questions/?";
    public static final String SUPPORT_HELP_VIDEOS_URL = Config.ADMIN_PANEL_URL + "get_support_help_videos/?";


    /**
     * These three end in a bare slash, like CREATE_PAYMENT_ORDER_URL: appending "a=1" directly
     * yields "get_my_rewards/a=1", a path rather than a query, so a caller adds its own "?" or
     * sends the values in the request body.
     */
    public static final String GET_MY_REWARDS_URL = Config.ADMIN_PANEL_URL + "get_my_rewards/";
    public static final String REVEAL_REWARD_CODE_URL = Config.ADMIN_PANEL_URL + "reveal_reward_code/";
    public static final String MARK_REWARD_USED_URL = Config.ADMIN_PANEL_URL + "mark_reward_used/";

    public static final String FOLLOW_PROMPTS_URL = Config.ADMIN_PANEL_URL + "get_follow_prompts/?";

    // In-app notification endpoints.
    public static final String MY_NOTIFICATIONS_URL = Config.ADMIN_PANEL_URL + "get_my_notifications/?";
    /**
     * Mark-read and unread-count pair with MY_NOTIFICATIONS_URL above.
     */
    public static final String MARK_NOTIFICATIONS_READ_URL = Config.ADMIN_PANEL_URL + "mark_notifications_read/?";
    public static final String NOTIFICATION_UNREAD_COUNT_URL = Config.ADMIN_PANEL_URL + "get_notification_unread_count/?";
    public static final String PRIVACY_POLICY_URL = Config.ADMIN_PANEL_URL + "get_privacy_policy/?";
    public static final String TERMS_CONDITION_URL = Config.ADMIN_PANEL_URL + "get_terms_conditions/?";
    /**
     * LOAD_REWARDS_URL targets "get_rewards", a different route from the "get_my_rewards" route in
     * GET_MY_REWARDS_URL.
     */
    public static final String LOAD_REWARDS_URL = Config.ADMIN_PANEL_URL + "get_rewards/?";

    /**
     * Lower-case name; see PARTICIPANTS_MATCH_URL_SLOT for the similarly named "get_slot_list"
     * route.
     */
    public static final String get_match_slot_list = Config.ADMIN_PANEL_URL + "get_match_slot_list/?";

    // Support chat endpoints.
    public static final String get_supabase_token_url = Config.ADMIN_PANEL_URL + "get_supabase_token/?";
    /**
     * Chat setup routes for configuration, token and message history, beside the token route
     * above.
     */
    public static final String GET_CHAT_CONFIG_URL = Config.ADMIN_PANEL_URL + "get_chat_config/?";
    public static final String GET_CHAT_TOKEN_URL = Config.ADMIN_PANEL_URL + "get_chat_token/?";
    public static final String GET_CHAT_HISTORY_URL = Config.ADMIN_PANEL_URL + "get_chat_history/?";
    // Chat ticket list, create and close.
    public static final String GET_CHAT_TICKETS_URL = Config.ADMIN_PANEL_URL + "get_chat_tickets/?";
    /**
     * Create and close pair with the ticket list route above.
     */
    public static final String CREATE_CHAT_TICKET_URL = Config.ADMIN_PANEL_URL + "create_chat_ticket/?";
    public static final String CLOSE_CHAT_TICKET_URL = Config.ADMIN_PANEL_URL + "close_chat_ticket/?";
}
