// Stand-in for the old WeChat SDK (sign-in service, not served). WeChat counts as installed when
// the setting "standin.wechat.code" (system property) is set: a sign-in request is then approved
// at once and that auth code is handed to the app's <package>.wxapi.WXEntryActivity, as WeChat
// does. Otherwise registration is refused and nothing is sent (both answer false).
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {

    public static final String CODE_PROPERTY = "standin.wechat.code";

    private static final String EXTRA_CODE = "standin_wechat_code";

    /** Whether the WeChat stand-in is installed (the setting above is set). */
    public static boolean installed() {
        return System.getProperty(CODE_PROPERTY) != null;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return installed();
            }

            @Override
            public boolean sendReq(SendAuth.Req req) {
                // The scope and state in req are ignored, and the answer carries no state. WeChat
                // echoes the request's state back in its SendAuth.Resp.
                if (!installed()) {
                    return false;
                }
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXEntryActivity"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(EXTRA_CODE, System.getProperty(CODE_PROPERTY));
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(EXTRA_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
                resp.code = intent.getStringExtra(EXTRA_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
