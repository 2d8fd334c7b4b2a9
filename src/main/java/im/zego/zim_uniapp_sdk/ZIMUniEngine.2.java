package im.zego.zim_uniapp_sdk;

import android.app.Application;
import android.util.Log;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationQueriedCallback;
import im.zego.zim.callback.ZIMLogUploadedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMSelfUserInfoQueriedCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUserAvatarUrlUpdatedCallback;
import im.zego.zim.callback.ZIMUserExtendedDataUpdatedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUserOfflinePushRuleUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMCacheConfig;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMLogConfig;
import im.zego.zim.entity.ZIMLoginConfig;
import im.zego.zim.entity.ZIMSelfUserInfo;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserOfflinePushRule;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGeofencingType;
import im.zego.zim.internal.util.ZIMLogUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Bridges the ZIM SDK to UniApp: JS calls are dispatched by name to the handlers of this
 * class, which call into ZIM and report results back through JSCallback.
 */
public class ZIMUniEngine extends UniModule {
    /**
     * Maps each JS-side handle to its ZIM instance. Every per-engine handler looks up its handle
     * here and rejects with noInstanceError when it is absent.
     */
    private final HashMap<String, ZIM> engineMap = new HashMap<>();
    private final HashMap<ZIM, String> engineEventMap = new HashMap<>();

    /**
     * =================================GlobalEvent==================================
     */

    private void sendEvent(String name, String handle, Object... args) {
        // The payload is {handle, data: [args...]}. The event name has no separator, e.g. name
        // "Foo" fires "im.zego.zim.uniappFoo".
        List data = Arrays.asList(args);
        Map map = new HashMap();
        map.put("handle", handle);
        map.put("data", data);
        // Events are dropped once the Uni instance is destroyed, so nothing is sent to a torn-down
        // page.
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + name, map);
        }

    }

    /**
     * Same as sendEvent, but the handle goes under "progressHandle" so JS can match the event to a
     * pending progress listener.
     */
    private void sendProgressEvent(String name, String handle, Object... args) {
        List data = Arrays.asList(args);
        Map map = new HashMap();
        map.put("progressHandle", handle);
        map.put("data", data);
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + name, map);
        }

    }

    /**
     * The event name is fixed to "messageAttached", and the handle goes under
     * "messageAttachedHandle".
     */
    private void sendMessageAttachEvent(String messageAttachedHandle, Object... args) {
        List data = Arrays.asList(args);
        Map map = new HashMap();
        map.put("messageAttachedHandle", messageAttachedHandle);
        map.put("data", data);
        if (!mUniSDKInstance.isDestroy()) {
            mUniSDKInstance.fireGlobalEventCallback(prefix() + "messageAttached", map);
        }
    }

    /**
     * All results pass through here. A null callback, or a destroyed Uni instance, makes the
     * result disappear silently instead of throwing.
     */
    private void performUniModuleCallback(JSCallback callback, Object value) {
        if (callback != null && !mUniSDKInstance.isDestroy()) {
            callback.invoke(value);
        }
    }

    /**
     * =================================Engine API==================================
     */

    @UniJSMethod(uiThread = false)
    public String prefix() {
        return "im.zego.zim.uniapp";
    }

    /**
     * Handlers are found by name with getDeclaredMethod, so a target must be declared in this
     * class itself, not inherited, and take exactly (JSONObject, JSCallback, JSCallback). Any
     * other name or signature ends in error with methodInvalidError. Runs on the UI thread because
     * uiThread is true.
     */
    @UniJSMethod(uiThread = true)
    public void callMethod(JSONObject object, JSCallback success, JSCallback error) {
        String method = object.getString("method");
        Log.i("CallMethod",method);
        Object[] methodParams = new Object[]{object.getJSONObject("args"), success, error };
        try {
            Method target = this.getClass()
                    .getDeclaredMethod(method,
                            JSONObject.class,
                            JSCallback.class,
                            JSCallback.class);
            // An exception thrown inside a handler arrives here wrapped in
            // InvocationTargetException, and JS receives the message of the wrapped cause. A
            // required field missing from args, or args itself missing, surfaces this way.
            target.invoke(this, methodParams);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            performUniModuleCallback(error, methodInvalidError());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            performUniModuleCallback(error, IllegalAccessError(e.getMessage()));
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            performUniModuleCallback(error, InvocationTargetError(e.getTargetException().getMessage()));
        }
    }

    public void getVersion(JSONObject args, JSCallback resolve, JSCallback reject){
        String s = ZIM.getVersion();
        performUniModuleCallback(resolve, s);
    }


    /**
     * Field names in "config" are bound onto ZIMLogConfig by fastjson. Applies globally,
     * independent of any engine handle.
     */
    public void setLogConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONObject data = args.getJSONObject("config");
        ZIMLogConfig zimLogConfig = JSONObject.toJavaObject(data, ZIMLogConfig.class);
        ZIM.setLogConfig(zimLogConfig);
        performUniModuleCallback(resolve, null);
    }

    /**
     * Global setting applied through the static ZIM API, so no handle is needed.
     */
    public void setAdvancedConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        String key = args.getString("key");
        String value = args.getString("value");
        ZIM.setAdvancedConfig(key, value);
        performUniModuleCallback(resolve, null);
    }

    public void setGeofencingConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONArray areaVal = args.getJSONArray("areaList");
        // getIntValue yields 0 when "type" is absent, so a missing type is read as type 0.
        ZIMGeofencingType zimGeofencingType = ZIMGeofencingType.getZIMGeofencingType(args.getIntValue("type"));
        ArrayList<Integer> areaList = new ArrayList<>();
        for (Object area : areaVal) {
            // Every element must already be a JSON integer. Anything else throws
            // ClassCastException, which callMethod reports through error.
            areaList.add((Integer) area);
        }
        Boolean res = ZIM.setGeofencingConfig(areaList, zimGeofencingType);

        // The boolean from the SDK is returned to JS as {res: boolean}.
        JSONObject response = new JSONObject();
        response.put("res", res);
        performUniModuleCallback(resolve, response);
    }

    /**
     * Field names in "config" are bound onto ZIMCacheConfig by fastjson. Applies globally.
     */
    public void setCacheConfig(JSONObject args, JSCallback resolve, JSCallback reject) {
        JSONObject data = args.getJSONObject("config");
        ZIMCacheConfig zimCacheConfig = JSONObject.toJavaObject(data, ZIMCacheConfig.class);
        ZIM.setCacheConfig(zimCacheConfig);
        performUniModuleCallback(resolve, null);

    }

    public void writeCustomLog(JSONObject args, JSCallback resolve, JSCallback reject) {
        String msg = args.getString("customLog");
        String moduleName = args.getString("moduleName");
        // ZIMLogUtil.writeCustomLog is not accessible, so it is called through reflection
        Object[] data = new Object[]{msg, moduleName};
        try {
            // Failures here are only printed to the stack trace. resolve below still fires, so JS
            // gets no signal when the write did not happen.
            Method method = ZIMLogUtil.class.getDeclaredMethod("writeCustomLog", String.class,  String.class);
            method.setAccessible(true);
            // The null receiver means a static method is expected.
            method.invoke(null, data);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        performUniModuleCallback(resolve, null);
    }

    public void createEngine(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        // getLongValue yields 0 when appID is absent.
        long appID = args.getLongValue("appID");
        String appSign = args.getString("appSign");
        ZIMAppConfig appConfig = new ZIMAppConfig();
        appConfig.appID = appID;
        appConfig.appSign = appSign;
        // Only one engine is kept alive. Whatever ZIM.getInstance() returns is destroyed before a
        // new one is created.
        ZIM zim = ZIM.getInstance();
        if(zim != null) {
            zim.destroy();
        }
        // ZIM.create takes an Application, so the Uni instance's context is narrowed to its
        // application context.
        zim =  ZIM.create(appConfig, (Application) this.mUniSDKInstance.getContext().getApplicationContext());
        if(zim != null) {
            this.engineMap.put(handle, zim);
            // The reverse map lets a ZIM instance be turned back into its JS handle. The event
            // handler is attached only after both maps hold the new instance.
            this.engineEventMap.put(zim, handle);
            zim.setEventHandler(zimEventHandler);

            performUniModuleCallback(resolve, null);
        } else {
            performUniModuleCallback(reject, noInstanceError() );

        }
    }


    /**
     * An unknown handle still resolves, so destroying twice does not reject.
     */
    public void destroyEngine(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM engine = this.engineMap.get(handle);
        if(engine != null) {
            engine.destroy();
            this.engineMap.remove(handle);
        }
        performUniModuleCallback(resolve, null);
    }

    public void uploadLog(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError());
        } else {
            zim.uploadLog(new ZIMLogUploadedCallback() {
                @Override
                public void onLogUploaded(ZIMError errorInfo) {
                    // The outcome comes only from the SDK callback. SUCCESS resolves with null,
                    // and any other code rejects with the converted error.
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        performUniModuleCallback(resolve, null);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void login(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userID = args.getString("userID");
            JSONObject data = args.getJSONObject("config");
            ZIMLoginConfig zimLoginConfig = new ZIMLoginConfig();
            zimLoginConfig.userName = data.getString("userName");
            zimLoginConfig.token = data.getString("token");
            // An absent isOfflineLogin reads as false. "config" must be present, since data is
            // dereferenced without a check.
            zimLoginConfig.isOfflineLogin = data.getBooleanValue("isOfflineLogin");

            zim.login(userID, zimLoginConfig,  new ZIMLoggedInCallback() {
                @Override
                public void onLoggedIn(ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        performUniModuleCallback(resolve, null);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            } );
        }
    }

    public void logout(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            // Resolves right after logout() returns, without waiting on any SDK callback.
            zim.logout();
            performUniModuleCallback(resolve, null);
        }
    }


    public void renewToken(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
           String token = args.getString("token");
           zim.renewToken(token, new ZIMTokenRenewedCallback() {
               @Override
               public void onTokenRenewed(String s, ZIMError errorInfo) {
                   if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                       JSONObject data = new JSONObject();
                       // Resolves with the token string the SDK passes back, wrapped as {token}.
                       data.put("token", s);
                       performUniModuleCallback(resolve, data);
                   } else {
                       performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                   }
               }
           });
        }
    }


    public void queryUsersInfo(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            // userIDs is turned into List<String> by a round trip through JSON text.
            List<String> useIDIts = JSONObject.parseArray(args.getJSONArray("userIDs").toJSONString(), String.class);
            JSONObject configData = args.getJSONObject("config");
            ZIMUsersInfoQueryConfig zimUsersInfoQueryConfig = new ZIMUsersInfoQueryConfig();
            // An absent isQueryFromServer reads as false.
            zimUsersInfoQueryConfig.isQueryFromServer = configData.getBooleanValue("isQueryFromServer");

            zim.queryUsersInfo(useIDIts, zimUsersInfoQueryConfig, new ZIMUsersInfoQueriedCallback() {
                @Override
                public void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("userList", JSONArray.toJSON(userList));
                        data.put("errorUserList", JSONArray.toJSON(errorUserList));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    public void updateUserName(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userName = args.getString("userName");
            zim.updateUserName(userName, new ZIMUserNameUpdatedCallback() {
                @Override
                public void onUserNameUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("userName", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    public void updateUserAvatarUrl(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String userAvatarUrl = args.getString("userAvatarUrl");
            zim.updateUserAvatarUrl(userAvatarUrl, new ZIMUserAvatarUrlUpdatedCallback() {
                @Override
                public void onUserAvatarUrlUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("userAvatarUrl", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void updateUserExtendedData(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String extendedData = args.getString("extendedData");
            zim.updateUserExtendedData(extendedData, new ZIMUserExtendedDataUpdatedCallback() {
                @Override
                public void onUserExtendedDataUpdated(String s, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("extendedData", s);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void updateUserOfflinePushRule(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            JSONObject offlinePushRule = args.getJSONObject("offlinePushRule");
            // The rule is read one level down under the same key, so the expected shape is
            // {"offlinePushRule": {"offlinePushRule": {...}}}.
            ZIMUserOfflinePushRule rule = offlinePushRule.getObject("offlinePushRule", ZIMUserOfflinePushRule.class);
            zim.updateUserOfflinePushRule(rule, new ZIMUserOfflinePushRuleUpdatedCallback() {
                @Override
                public void onUserOfflinePushRuleInfoUpdated(ZIMUserOfflinePushRule zimUserOfflinePushRule, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("offlinePushRule", mZIMUserOfflinePushRule(zimUserOfflinePushRule));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    /**
     * The result shape is {selfUserInfo: {userFullInfo: {userFullInfo: baseInfo, extendedData},
     * userRule}}. The inner key repeats the outer one.
     */
    public void querySelfUserInfo(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            zim.querySelfUserInfo(new ZIMSelfUserInfoQueriedCallback() {
                @Override
                public void onSelfUserInfoQueried(ZIMSelfUserInfo zimSelfUserInfo, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        JSONObject userFullInfo = new JSONObject();
                        JSONObject userInfo = new JSONObject();
                        userInfo.put("userFullInfo", JSONObject.toJSON(zimSelfUserInfo.userFullInfo.baseInfo));
                        userInfo.put("extendedData", zimSelfUserInfo.userFullInfo.extendedData);
                        userFullInfo.put("userFullInfo", userInfo);
                        userFullInfo.put("userRule", mZIMUserRule(zimSelfUserInfo.userRule));
                        data.put("selfUserInfo", userFullInfo);
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

    /**=================================Conversation API==================================*/

    public void queryConversation(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            String conversationID = args.getString("conversationID");
            // The numeric conversationType is mapped through getZIMConversationType. An absent
            // value reads as 0.
            ZIMConversationType zimConversationType = ZIMConversationType.getZIMConversationType(args.getIntValue("conversationType"));
            zim.queryConversation(conversationID, zimConversationType,new ZIMConversationQueriedCallback() {
                @Override
                public void onConversationQueried(ZIMConversation conversation, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject data = new JSONObject();
                        data.put("conversation", mZIMConversation(conversation));
                        performUniModuleCallback(resolve, data);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }


    public void queryConversationList(JSONObject args, JSCallback resolve, JSCallback reject) {
        String handle = args.getString("handle");
        ZIM zim = this.engineMap.get(handle);
        if (zim == null) {
            performUniModuleCallback(reject, noInstanceError() );
        } else {
            JSONObject data = args.getJSONObject("config");
            ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
            // nextConversation is the paging anchor passed to the SDK. count reads as 0 when
            // absent.
            config.nextConversation = oZIMConversation(data.getJSONObject("nextConversation"));
            config.count = data.getIntValue("count");
            zim.queryConversationList(config, new ZIMConversationListQueriedCallback() {
                @Override
                public void onConversationListQueried(ArrayList<ZIMConversation> list, ZIMError errorInfo) {
                    if (errorInfo.code == ZIMErrorCode.SUCCESS )  {
                        JSONObject result = new JSONObject();
                        JSONArray arr0 = new JSONArray();
                        // The conversations are copied one by one through mZIMConversation,
                        // keeping the order the SDK returned.
                        for (ZIMConversation conversation : list) {
                            arr0.add(mZIMConversation(conversation));
                        }
                        result.put("conversationList", arr0);
                        performUniModuleCallback(resolve, result);
                    } else {
                        performUniModuleCallback(reject, tranErrorInfo(errorInfo));
                    }
                }
            });
        }
    }

}
