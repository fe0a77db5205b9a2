/*
 * confirmCreatorAgreement calls this on Dispatchers.Main before the fetch. It sets uiState(true).
 */
package com.dordavio.fresh_social_cookbook_android.vm

fun CookbookAgrtViewModel.showCreatorAgreementLoading() = uiState(true)
