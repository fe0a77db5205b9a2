/*
 * This is the second callback of confirmCreatorAgreement. It calls uiState(false) without a
 * message or result flag.
 */
package com.dordavio.fresh_social_cookbook_android.vm

fun CookbookAgrtViewModel.hideCreatorAgreementLoading() = uiState(false)
