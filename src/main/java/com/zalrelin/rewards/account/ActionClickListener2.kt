/*
 * Routes view clicks to one of several screens, picking the action by the integer kind and casting
 * the stored target to the type that kind expects. Kinds 0 to 4 cover FrontSignup login, referral
 * code submission, opening RewardCategory from MainActivity, dismissing the PaymentActivity dialog
 * and daily offer submission, and any other kind dismisses a BottomSheetDialog. Network calls
 * build an ApiService from RetrofitClient and pass their replies to callback classes
 * asynchronously. A target that does not match its kind makes the cast throw ClassCastException.
 */
package com.zalrelin.rewards.account

import android.content.Intent
import android.view.View
import com.ads.androidsdk.sdk.format.i
import com.zalrelin.rewards.App
import com.zalrelin.rewards.R
import com.zalrelin.rewards.Responsemodel.ApiResponse
import com.zalrelin.rewards.activities.MainActivity
import com.zalrelin.rewards.activities.PaymentActivity
import com.zalrelin.rewards.activities.RewardCategory
import com.zalrelin.rewards.activities.SubmitDailyoffer
import com.zalrelin.rewards.activities.SubmitDailyofferCallback
import com.zalrelin.rewards.restApi.ApiService
import com.zalrelin.rewards.restApi.RetrofitClient
import com.zalrelin.rewards.utils.AppConstants
import com.zalrelin.rewards.utils.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File

class ActionClickListener2(
    val target: Any,
    val kind: Int
): View.OnClickListener {
    /**
     * The view argument is only used by kind 0, which hands it on to login.
     */
    override fun onClick(view: View?) {
        when(kind){

            //FrontSignup
            0 -> {
                (target as FrontSignup).login(view)
            }
            // The loading state is shown before the request is queued, so the EmailVerifyCallback
            // is left to react to the reply.
            1 -> {
                (target as ReferBonusActivity).showLoading()
                var activity = target as ReferBonusActivity
                var apiService: ApiService = RetrofitClient.getClient(activity.context).create(ApiService::class.java)
                // The code sent is the input text trimmed of any leading and trailing characters
                // at or below space, so an all-whitespace input is sent as an empty code.
                apiService.applyReferralCode(
                    CommonUtils.build_normal_request(
                        activity.binding.referralCodeInput.text.toString().trim { it <= ' ' },
                        12,
                        0
                    )
                ).enqueue(EmailVerifyCallback(activity))
            }
            //MainActivity
            2 -> {

                val activity = target as MainActivity
                activity.startActivity(Intent(activity.context, RewardCategory::class.java))
            }
            //PaymentActivity
            3 -> {

                (target as PaymentActivity).dialog.dismiss()
            }
            //SubmitDailyoffer
            4 -> {
                val activity: SubmitDailyoffer = target as SubmitDailyoffer

                // Both a selected image and a non-blank link are required, otherwise the user only
                // gets the select_screenshot_link message.
                if (activity.selectedImage != null && activity.binding.linkInput.text.toString().trim().isNotEmpty()) {
                    // Each listed field of the activity's adFormat object is set from
                    // AppConstants, and the user id is set last, before a() is called on it.
                    val formBuilder: i = activity.adFormat

                    formBuilder.j = AppConstants.adFormatJ
                    formBuilder.g = AppConstants.adFormatG
                    formBuilder.f = AppConstants.adFormatF
                    formBuilder.k = AppConstants.adFormatK
                    formBuilder.i = AppConstants.adFormatI
                    formBuilder.a = AppConstants.adFormatA
                    formBuilder.b_4 = AppConstants.adFormatB
                    formBuilder.d = AppConstants.adFormatD
                    formBuilder.h = AppConstants.adFormatH
                    formBuilder.c = AppConstants.adFormatC
                    // This throws if App.session is null.
                    formBuilder.e = App.session!!.getUserId()

                    formBuilder.a()

                    // Checking isShowing first keeps a repeated click from calling show() on a
                    // dialog that is already showing.
                    if (!activity.progressDialog.isShowing()) {
                        activity.progressDialog.show()
                    }
                    val call: Call<ApiResponse> =
                        if (activity.selectedImage == null) {
                            RetrofitClient.getClient(activity.context).create(ApiService::class.java).submitDailyOffer(
                                activity.binding.linkInput.text.toString().trim(),
                                activity.intent.getStringExtra("id")
                            )
                        } else {


                            val file: File = File(activity.imagePath)
                            val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                            val imagePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                                "newimage", file.getName(), requestBody)
                            RetrofitClient.getClient(activity.context).create(ApiService::class.java)
                                .submitDailyOfferWithImage(
                                    imagePart,
                                    activity.binding.linkInput.text.toString().trim(),
                                    activity.intent.getStringExtra("id")
                                )
                        }

                    // enqueue returns at once, and SubmitDailyofferCallback handles the reply or
                    // failure later.
                    call.enqueue(SubmitDailyofferCallback(activity))
                } else {
                    activity.showMessage(activity.getString(R.string.select_screenshot_link), true)
                }
            }

            //DailyOffer
            else -> {

                (target as BottomSheetDialog).dismiss()
            }
        }
    }
}
