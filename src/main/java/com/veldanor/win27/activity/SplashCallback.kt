package com.veldanor.win27.activity

/**
 * The splash screen's game-type prefetch step: [SplashActivity.setGameTypesAndContinue] and
 * [SplashActivity.onGameTypesFailed] count it through [tick] as essential.
 */
class SplashCallback(val tick: (Boolean) -> Unit)
