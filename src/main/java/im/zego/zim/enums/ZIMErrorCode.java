/*
 * Maps the numeric result codes reported for SDK operations to named enum constants, and maps
 * constants back to codes. Each constant holds one int code, and the codes are grouped by area: 0
 * for success, 1 for a generic failure, general and login codes from 6000001, network and token
 * codes near 60001xx, message, file, cache and call codes near 60002xx, rooms at 60003xx, push at
 * 6000401, groups at 60005xx, conversations at 60006xx, database at 60007xx and friends at
 * 60008xx. value() turns a constant into its code. getZIMErrorCode walks a fixed chain of equality
 * checks to turn a code back into a constant, and falls back to FAILED when no check matches.
 */
package im.zego.zim.enums;

/**
 * Declaration order does not follow the numeric codes. For example, RECEIPT_READ_ERROR (6000277)
 * is declared after the database codes (60007xx), and the friend codes (60008xx) come before them.
 * So ordinal(), values() order and compareTo cannot be used to sort or range-check codes; compare
 * value() results instead.
 */
public enum ZIMErrorCode {
    // public 公共

    /** public/success          执行成功 */
    SUCCESS(0),
    /** public/failed           执行失败 */
    FAILED(1),
    /** public/param_invalid    参数非法 */
    PARAM_INVALID(6000001),
    /** public/no_init          SDK 没有初始化 */
    NO_INIT(6000002),
    /** public/invalid_appid    Appid错误 */
    INVALID_APPID(6000003),
    /** public/trigger_sdk_frequency_limit  请求sdk接口过于频繁 */
    TRIGGER_SDK_FREQUENCY_LIMIT(6000004),
    /** public/trigger_server_frequency_limit   触发服务端频率限制 */
    TRIGGER_SERVER_FREQUENCY_LIMIT(6000005),
    /** public/switch_server_error              切换服务器失败 */
    SWITCH_SERVER_ERROR(6000006),
    /** public/im_server_error                  IM 服务异常 */
    IM_SERVER_ERROR(6000007),
    /** public/database_error                   数据库发生错误 */
    DATABASE_ERROR(6000008),
    /** public/im_server_disconnect             切换服务器时断开连接失败 */
    IM_SERVER_DISCONNECT(6000009),
    /** public/upload_log_failed                上传日志失败 */
    UPLOAD_LOG_FAILED(6000010),
    /** public/user_not_exist                   用户不存在 */
    USER_NOT_EXIST(6000011),
    /** public/user_info_queried_limit      用户信息查询请求被限制  */
    USER_INFO_QUERIED_LIMIT(6000012),
    /**public/unsupported_request 不支持的请求 */
    UNSUPPORTED_REQUEST(6000013),
    /**public/exceed_dau_limit 当天活跃用户数超限 */
    EXCEED_DAU_LIMIT(6000015),
    /**public/exceed_mau_limit 当月活跃用户数超限 */
    EXCEED_MAU_LIMIT(6000016),

    // network 网络
    /** network/common_error                    由网络连接引起的异常错误码 */
    NETWORK_COMMON_ERROR(6000101),
    /** network/server_error_request_timeout    服务器异常，超时未响应 */
    NETWORK_SERVER_ERROR_REQUEST_TIMEOUT(6000105),
    /** network/server_error                    服务器异常 */
    NETWORK_SERVER_ERROR(6000102),
    /** network/token_invalid                   无效Token */
    TOKEN_INVALID(6000103),
    /** network/error                           网络错误,SDK 内部登录链接请求报错 */
    NETWORK_ERROR(6000104),
    /** network/request_timeout                 请求超时 */
    REQUEST_TIMEOUT(6000105),
    /** network/token_expired                   Token 过期 */
    TOKEN_EXPIRED(6000106),
    /** network/token_version_error             Token 版本错误 */
    TOKEN_VERSION_ERROR(6000107),
    /** network/token_time_is_too_short         Token 刷新间隔太短 */
    TOKEN_TIME_IS_TOO_SHORT(6000108),
    /** Network/user_has_already_logged         用户已经登陆 */
    USER_HAS_ALREADY_LOGGED(6000111),


    /** Network/user_is_not_logged (仅存在于部分特定接口)        客户端用户未登录服务器，无法执行登录操作之后才能执行的操作 或者 操作不能重复执行进入相同状态，如登录后重复登录 */
    USER_IS_NOT_LOGGED(6000121),
    /** Network/user_has_already_logged_out (内部使用)通过 IM 将对端 logout 之后接收这个状态 */
    USER_HAS_ALREADY_LOGGED_OUT(6000122),
    /**Network/user_offline (内部使用) 被踢时返回这个状态 */
    USER_OFFLINE(6000123),
    /**Network/user_id_error userId 错误，包含了空格 **/
    USER_ID_ERROR(6000124),

    //message 消息
    /** message/common_error                    消息错误的错误码 */
    MESSAGE_COMMON_ERROR(6000201),
    /** message/server_error                    发送消息的服务异常 */
    MESSAGE_SERVER_ERROR(6000202),
    /** message/send_message_failed             发送消息失败 */
    SEND_MESSAGE_FAILED(6000203),
    /** message/target_does_not_exist           发送消息失败，对方不存在 */
    TARGET_DOES_NOT_EXIST(6000204),
    /** message/edit_message_failed             编辑消息失败 */
    EDIT_MESSAGE_FAILED(6000205),

    /** message/send_message_failed_for_cancelled 由于消息被取消而导致发送失败 */
    SEND_MESSAGE_FAILED_FOR_CANCELLED(6000206),
    /** message/cancel_sending_message_failed 取消发送消息失败 */
    CANCEL_SENDING_MESSAGE_FAILED(6000207),
    /** message/message_is_not_pinned 消息尚未置顶 */
    MESSAGE_IS_NOT_PINNED(6000208),

    // file 文件
    /** file/error                      文件上传错误的错误码 */
    FILE_ERROR(6000210),
    /** file/not_exist                  上传文件不存在 */
    FILE_NOT_EXIST(6000211),
    /** file/server_error               文件服务异常 */
    FILE_SERVER_ERROR(6000212),
    /** file/type_unsupported           不支持的文件类型 */
    FILE_TYPE_UNSUPPORTED(6000213),
    /** file/size_invalid               无效的文件大小 */
    FILE_SIZE_INVALID(6000214),
    /** file/duration_invalid           语音、视频文件时长不符合要求 */
    FILE_DURATION_INVALID(6000215),
    /** file/permission_denied          权限不足 */
    FILE_PERMISSION_DENIED(6000216),
    /** file/download_failed            文件下载失败 */
    FILE_DOWNLOAD_FAILED(6000217),
    /** file/download_limit             下载超出文件数量限制 */
    FILE_DOWNLOAD_LIMIT(6000218),
    /** file/download_url_not_found     文件相关联的下载 url 未找到 */
    FILE_DOWNLOAD_URL_NOT_FOUND(6000219),
    /** file/download_http_request_server_error 文件下载 http 请求错误 */
    DOWNLOAD_HTTP_REQUEST_SERVER_ERROR(6000220),

    /** file/audit_rejected      图（视）审拒绝文件不给发 */
    AUDIT_REJECTED(6000221),
    /** file/audit_failed        图（视）审未通过文件不给发 */
    AUDIT_FAILED(6000222),

    /**
     * Code 6000230 follows AUDIT_FAILED at 6000222, so 6000223 to 6000229 have no constant and
     * resolve to FAILED in getZIMErrorCode; the lookup checks this constant right after
     * AUDIT_FAILED.
     */
    AUDIT_CUSTOM_SENT_REJECTED(6000230),
    /** file/muted_error         Text messages violating conversation rules 违反会话规则的错误码 */
     MUTED_ERROR(6000231),

    /** 打开缓存文件失败 */
    CACHE_FILE_OPEN_FAILED(6000240),
    /** 当前正在导出或导入中，不能再导出或导入 */
    CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY(6000241),
    /** 只能导入自己的缓存 */
    CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF(6000242),
    /** 导出缓存文件失败 */
    CACHE_FILE_EXPORT_FAILED(6000243),
    /** 导入缓存文件失败 */
    CACHE_FILE_IMPORT_FAILED(6000244),
    /**
     * The cache-file codes 6000240 to 6000245 are consecutive. getZIMErrorCode checks them
     * together near the end of its chain, just before the four file codes below.
     */
    CACHE_FILE_JSON_PARSE_FAILED(6000245),

    /**
     * FILE_CONNECT_ERROR through FILE_CLIENT_ERROR take the consecutive codes 6000251 to 6000254.
     * They are the last four checks in getZIMErrorCode before the FAILED fallback.
     */
    FILE_CONNECT_ERROR(6000251),
    FILE_HTTP_ERROR(6000252),
    FILE_VERIFICATION_ERROR(6000253),
    FILE_CLIENT_ERROR(6000254),


    //call 音视频通话
    /** call/error                      音视频通话错误的错误码 */
    CALL_ERROR(6000270),
    /** call/cancel_error               取消音视频通话错误 */
    CANCEL_CALL_ERROR(6000271),
    /** call/server_error               音视频通话服务器错误 */
    CALL_SERVER_ERROR(6000272),

    /** 不是邀请人 */
    NOT_INVITOR(6000273),
    /**
     * NOT_INVITEE (6000274) directly follows NOT_INVITOR (6000273), and the lookup checks the two
     * one after the other.
     */
    NOT_INVITEE(6000274),

    /** 已经存在音视频通话 */
    CALL_ALREADY_EXISTS(6000275),
    /** 已不存在音视频通话 */
    CALL_DOES_NOT_EXIST(6000276),
    /**
     * Code 6000281 skips 6000277 to 6000280. Those codes, and 6000282 to 6000286, belong to
     * constants declared further down after the database block, so the call-range numbers are
     * split across two places in the declaration.
     */
    CALL_INVITE_USER_DOES_NOT_EXIST(6000281),

    // room 房间
    /**
     * room/common_error            通用的房间错误码
     */
     ROOM_COMMON_ERROR(6000301),
    /**
     * room/server_error            服务错误
     */
    ROOM_SERVER_ERROR(6000302),
    /**
     * room/create_room_error       创建房间错误
     */
     CREATE_ROOM_ERROR(6000303),
    /**
     * room_join_room_error         登录房间错误
     */
     JOIN_ROOM_ERROR(6000304),
    /**
     * room_leave_room_error        退出房间错误
     */
     LEAVE_ROOM_ERROR(6000306),

    /** 查询房间成员失败 */
    MEMBER_QUERY_FAILED(6000310),
    /** 查询房间成员全部失败 */
    MEMBER_QUERY_FAILED_COMPLETELY(6000311),

    /**
     * room/user_is_already_in_the_room 重复进房
     */
     USER_IS_ALREADY_IN_THE_ROOM(6000320),
    /**
     * room/user_is_not_in_the_room 不在房中
     */
   USER_IS_NOT_IN_THE_ROOM(6000321),
    /**
     * room/room_does_not_exist 房间不存在
     */
    ROOM_DOES_NOT_EXIST(6000322),
    /**
     * room/the_room_already_exists 房间已经存在
     */
    THE_ROOM_ALREADY_EXISTS(6000323),
    /**
     * room/the_number_of_existing_rooms_has_reached_limit 已存在的房间数量已达到上限
     */
     THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT(6000324),
    /**
     * room/the_number_of_joined_rooms_has_reached_limit 已加入的房间数量已达到上限
     */
   THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT(6000325),
    /**
     * room/the_room_is_connecting 该房间正在连接中
     */
   THE_ROOM_IS_CONNECTING(6000326),

    /**
     * room/room_attributes_common_error            通用的房间属性错误码
     */
    ROOM_ATTRIBUTES_COMMON_ERROR(6000330),
    /**
     * room/room_attributes_operation_failed_completely 房间属性操作全部失败
     */
     ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY(6000331),
    /**
     * room/room_attributes_operation_failed_partly 房间属性操作部分失败
     */
    ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY(6000332),
    /**
     * room/room_attributes_query_failed        查询房间属性失败
     */
     ROOM_ATTRIBUTES_QUERY_FAILED(6000333),
    /**
     * room/the_number_of_room_attributes_exceeds_limit 房间属性设置数量超过限制
     */
    THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT(6000334),
    /**
     * room/The_length_of_room_attribute_key_exceeds_limit 设置的实际的房间属性的key长度超过限制
     */
     THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000335),
    /**
     * room/the_length_of_room_attribute_value_exceeds_limit 设置的实际的房间属性value 长度超过限制
     */
    THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000336),
    /**
     * room/the_total_length_of_room_attributes_value_exceeds_limit 房间属性设置总长度超过限制
     */
    THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000337),

    /**
     * room/room_member_attributes_common_error      通用的房间成员属性错误码
     */
    ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR(6000350),
    /**
     * room/the_total_length_of_room_member_attributes_exceeds_limit 单次房间成员属性设置的内容总长度超过限制
     */
     THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000351),
    /**
     * room/the_length_of_room_member_attributes_key_exceeds_limit 单个房间成员属性 key 长度超过限制
     */
     THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT(6000352),
    /**
     * room/the_length_of_room_member_attributes_value_exceeds_limit 单个房间成员属性 value 长度超过限制
     */
    THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT(6000353),
    /**
     * room/the_member_number_of_room_member_attributes_exceeds_limit 设置的房间属性对应的成员数量超过限制
     */
     THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT(6000357),



    /**
     * PUSH_ID_INVALID is the only constant in the 60004xx range. The lookup checks it between the
     * room member attribute codes and the group codes.
     */
    PUSH_ID_INVALID(6000401),
    //Group 群
    /** group/common_error                      Group 的错误码 */
    GROUP_COMMON_ERROR(6000501),
    /** group/server_error                      创建群服务异常 */
    GROUP_SERVER_ERROR(6000502),
    /** group/create_group_error                创建群错误 */
    CREATE_GROUP_ERROR(6000503),
    /** group/dismiss_group_error               解散群错误 */
    DISMISS_GROUP_ERROR(6000504),
    /** group/join_group_error                  加入群错误 */
    JOIN_GROUP_ERROR(6000505),
    /** group/leave_group_error                 离开群错误 */
    LEAVE_GROUP_ERROR(6000506),
    /** group/kick_out_group_member_error       踢出群成员错误 */
    KICK_OUT_GROUP_MEMBER_ERROR(6000507),
    /**group/invite_user_into_group_error     邀请用户入群错误 */
    INVITE_USER_INTO_GROUP_ERROR(6000508),
    /**group/transfer_owner_error             移交群主错误 */
    TRANSFER_OWNER_ERROR(6000509),
    /**group/update_group_info_error          更新群组信息错误 */
    UPDATE_GROUP_INFO_ERROR(6000510),
    /**group/query_group_info_error           查询群组信息错误 */
    QUERY_GROUP_INFO_ERROR(6000511),
    /**group/group_attributes_operation_failed 群属性操作全部失败 */
     GROUP_ATTRIBUTES_OPERATION_FAILED(6000512),
    /**group/attributes_query_failed 查询群属性失败 */
     ATTRIBUTES_QUERY_FAILED(6000513),
    /**group/update_group_member_info_error 更新群成员信息失败 */
     UPDATE_GROUP_MEMBER_INFO_ERROR(6000514),
    /**group/query_group_member_info_error 查询群成员信息失败 */
    QUERY_GROUP_MEMBER_INFO_ERROR(6000515),

    /**group/query_group_list_error        查询群列表错误*/
    QUERY_GROUP_LIST_ERROR(6000516),
    /**group/query_group_member_list_error 查询群成员列表错误*/
    QUERY_GROUP_MEMBER_LIST_ERROR(6000517),

    /**
     * group/user_is_not_in_the_group 不在群中
     */
     USER_IS_NOT_IN_THE_GROUP(6000521),
    /**
     * group/member_is_already_in_the_group 成员已经在群中
     */
     MEMBER_IS_ALREADY_IN_THE_GROUP(6000522),
    /**
     * group/ 不存在
     */
    DOES_NOT_EXIST(6000523),
    /**
     * group/group_already_exists 群已经存在
     */
   GROUP_ALREADY_EXISTS(6000524),
    /**
     * group/group_member_has_reached_limit 群成员已达到限制
     */
    GROUP_MEMBER_HAS_REACHED_LIMIT(6000525),
    /**
     * group/group_attribute_does_not_exist 群属性不存在
     */
     GROUP_ATTRIBUTE_DOES_NOT_EXIST(6000526),
    /**
     * group/group_with_dismissed 群已解散
     */
    GROUP_WITH_DISMISSED(6000527),

    /**
     * group/the_number_of_group_attributes_exceeds_limit 群属性设置数量超过限制
     */
     THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT(6000531),
    /**
     * group/the_length_of_group_attribute_key_exceeds_limit 设置的实际的群属性key长度超过限制
     */
    THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT(6000532),
    /**
     * group/the_length_of_group_attribute_value_exceeds_limit 设置的实际的群属性 value 长度超过限制
     */
     THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000533),
    /**
     * group/the_total_length_of_group_attribute_value_exceeds_limit 设置的实际的群属性 value 总长度超过限制
     */
     THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT(6000534),


    /**
     * group/no_corresponding_operation_authority 该群成员或群主无此操作权限
     */
     NO_CORRESPONDING_OPERATION_AUTHORITY(6000541),
    /**
     * group/forbid_join_group_error 禁止加群
     */
     FORBID_JOIN_GROUP_ERROR(6000542),


    // Conversation 会话
    /** conversation/common_error               会话的错误码 */
    CONVERSATION_COMMON_ERROR(6000601),
    /** conversation/server_error               会话服务异常 */
    CONVERSATION_SERVER_ERROR(6000602),
    /** conversation/conversation_does_not_exist 不存在的会话 */
    CONVERSATION_DOES_NOT_EXIST(6000603),
    /** conversation/conversation_pinned_list_reached_limit 置顶的会话列表已达到上限 */
    CONVERSATION_PINNED_LIST_REACHED_LIMIT(6000604),

    //Friend 好友
    /** contact/friends_num_limit 设置的好友数量超过限制 */
    FRIENDS_NUM_LIMIT(6000801),
    /** friend/friend_application_status_error 好友申请状态错误 */
    FRIEND_APPLICATION_STATUS_ERROR(6000802),
    /** friend/is_already_your_friend 已经是好友了，加好友请求不被允许 */
    IS_ALREADY_YOUR_FRIEND(6000803),
    /** friend/already_add_to_blacklist  已经添加到黑名单 */
    ALREADY_ADD_TO_BLACKLIST(6000804),
    /** ( 不給userId) friend/cannot_add_self_to_blacklist 自己不能添加到黑名单 **/
    CANNOT_ADD_SELF_TO_BLACKLIST(6000805),
    /** (一个用户或者多个用户不存在)  friend/already_delete_from_blacklist  从黑名单中删除 */
    ALREADY_DELETE_FROM_BLACKLIST(6000806),
    /** (userid不存在)  friend/user_not_in_blacklist  用户不在黑名单中 */
    USER_NOT_IN_BLACKLIST(6000807),
    /** (不传userId)  friend/blacklist_list_quantity_limit  一次操作黑名单数量超过限制 */
    BLACKLIST_LIST_QUANTITY_LIMIT(6000808),

    /** 好友操作（允许、拒绝、加好友、删好友、发好友申请）失败引起的错误码。 */
    FRIEND_OPERATION_LIMIT_EXCEEDED(6000809),

    /**
     * 6000810 to 6000816 continue the friend range after FRIEND_OPERATION_LIMIT_EXCEEDED
     * (6000809). This block is declared before the 60007xx database codes, so numeric order and
     * declaration order differ here.
     */
    CANNOT_ADD_SELF_TO_FRIEND_LIST(6000810),
    FRIEND_ARE_UNREGISTERED(6000811),
    NOT_YOUR_FRIEND(6000812),
    CANNOT_DELETE_SELF(6000813),
    FRIEND_APPLICATION_EXPIRED(6000814),
    /**
     * ADD_BLACKLIST_FAIL (6000815) and DEL_BLACKLIST_FAIL (6000816) are checked in getZIMErrorCode
     * among the room codes, not with the other friend codes. No other constant uses these numbers,
     * so their position in the chain does not change which constant is returned.
     */
    ADD_BLACKLIST_FAIL(6000815),
    DEL_BLACKLIST_FAIL(6000816),

    //database 数据库
    /** database/open_database_error            打开数据库错误 */
    OPEN_DATABASE_ERROR(6000701),
    /** database/modify_database_error          修改数据库错误 */
    MODIFY_DATABASE_ERROR(6000702),
    /** database/delete_database_error          删除数据库错误 */
    DELETE_DATABASE_ERROR(6000703),
    /** database/selete_database_error          查询数据库错误 */
    SELETE_DATABASE_ERROR(6000704),

    /** 消息被撤回，已读回执被拒绝 */
    RECEIPT_READ_ERROR(6000277),
    /** 撤回消息失败，原因消息已发出且已超过可以撤回的时间范围。 */
    MESSAGE_EXCEEDS_REVOKE_TIME(6000278),
    /** 消息已被撤回 */
    MESSAGE_HAS_BEEN_REVOKED(6000279),

    /**回应类型已存在**/
    MESSAGE_REACTION_TYPE_EXISTED(6000280),
    /**回复 Reaction 时用户数量已达到上限**/
    MESSAGE_RECEIPT_LIMIT(6000282),
    /**用户已经在某个音视频通话中 **/
    USER_ALREADY_IN_THE_CALL(6000283),

    /**消息发送方在接收方的黑名单中*/
    SENDER_IN_BLACKLIST(6000284),

    /** 该用户无此操作权限 */
    EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY(6000285),
    /** 超过编辑时间限制，编辑消息失败 */
    MESSAGE_EXCEEDS_EDIT_TIME(6000286);

    /**
     * The numeric code for this constant. The constructor is the only code shown that assigns it,
     * so every read through value() or getZIMErrorCode sees the number written in the constant's
     * declaration.
     */
    private int value;

    /**
     * Enum constructors are implicitly private, so the codes come only from the argument lists in
     * the constant declarations above; no code can be added at run time.
     */
    ZIMErrorCode(int value) {
        // Stores the code once per constant while the enum class initialises.
        this.value = value;
    }

    /**
     * Returns the stored code, the inverse of getZIMErrorCode for any constant that the chain
     * checks. For example, TOKEN_EXPIRED.value() is 6000106, and getZIMErrorCode(6000106) returns
     * TOKEN_EXPIRED again. NETWORK_SERVER_ERROR_REQUEST_TIMEOUT.value() gives 6000105, which maps
     * back to REQUEST_TIMEOUT instead.
     */
    public int value() {
        return value;
    }

    /**
     * Resolves a code by linear search: each check compares one constant's value with the argument
     * and returns that constant on the first match. Codes that match nothing return FAILED, so
     * FAILED covers both code 1 and any unknown code. For example, 7000000, -5 or 6000223 each
     * return FAILED.
     */
    public static ZIMErrorCode getZIMErrorCode(int value) {
        // A new constant needs its own check in this chain. Without one, its code falls through to
        // FAILED even though value() still reports the new number.
        try {
            // SUCCESS (0) is checked first, so the common success result returns after a single
            // comparison.
            if (SUCCESS.value == value) return SUCCESS;
            if (FAILED.value == value) return FAILED;
            if (PARAM_INVALID.value == value) return PARAM_INVALID;
            if (NO_INIT.value == value) return NO_INIT;
            if (INVALID_APPID.value == value) return INVALID_APPID;
            if (TRIGGER_SDK_FREQUENCY_LIMIT.value == value) return TRIGGER_SDK_FREQUENCY_LIMIT;
            if (TRIGGER_SERVER_FREQUENCY_LIMIT.value == value) return TRIGGER_SERVER_FREQUENCY_LIMIT;
            if (SWITCH_SERVER_ERROR.value == value) return SWITCH_SERVER_ERROR;
            if (IM_SERVER_ERROR.value == value) return IM_SERVER_ERROR;
            if (DATABASE_ERROR.value == value) return DATABASE_ERROR;
            if (IM_SERVER_DISCONNECT.value == value) return IM_SERVER_DISCONNECT;
            if (UPLOAD_LOG_FAILED.value == value) return UPLOAD_LOG_FAILED;
            if (USER_NOT_EXIST.value == value) return USER_NOT_EXIST;
            if (USER_INFO_QUERIED_LIMIT.value == value) return USER_INFO_QUERIED_LIMIT;
            if (UNSUPPORTED_REQUEST.value == value) return UNSUPPORTED_REQUEST;
            if (EXCEED_DAU_LIMIT.value == value) return EXCEED_DAU_LIMIT;
            if (EXCEED_MAU_LIMIT.value == value) return EXCEED_MAU_LIMIT;
            // NETWORK_SERVER_ERROR_REQUEST_TIMEOUT, declared with 6000105, has no check in this
            // chain. Its code is matched only by the REQUEST_TIMEOUT check a few lines below.
            if (NETWORK_COMMON_ERROR.value == value) return NETWORK_COMMON_ERROR;
            if (NETWORK_SERVER_ERROR.value == value) return NETWORK_SERVER_ERROR;
            if (TOKEN_INVALID.value == value) return TOKEN_INVALID;
            if (NETWORK_ERROR.value == value) return NETWORK_ERROR;
            // REQUEST_TIMEOUT shares 6000105 with NETWORK_SERVER_ERROR_REQUEST_TIMEOUT, and this
            // is the only check for that number. getZIMErrorCode(6000105) therefore always returns
            // REQUEST_TIMEOUT.
            if (REQUEST_TIMEOUT.value == value) return REQUEST_TIMEOUT;
            if (TOKEN_EXPIRED.value == value) return TOKEN_EXPIRED;
            if (TOKEN_VERSION_ERROR.value == value) return TOKEN_VERSION_ERROR;
            if (TOKEN_TIME_IS_TOO_SHORT.value == value) return TOKEN_TIME_IS_TOO_SHORT;
            if (USER_HAS_ALREADY_LOGGED.value == value) return USER_HAS_ALREADY_LOGGED;
            if (USER_IS_NOT_LOGGED.value == value) return USER_IS_NOT_LOGGED;
            if (USER_HAS_ALREADY_LOGGED_OUT.value == value) return USER_HAS_ALREADY_LOGGED_OUT;
            if (USER_OFFLINE.value == value) return USER_OFFLINE;
            if (USER_ID_ERROR.value == value) return USER_ID_ERROR;
            if (MESSAGE_COMMON_ERROR.value == value) return MESSAGE_COMMON_ERROR;
            if (MESSAGE_SERVER_ERROR.value == value) return MESSAGE_SERVER_ERROR;
            if (SEND_MESSAGE_FAILED.value == value) return SEND_MESSAGE_FAILED;
            if (TARGET_DOES_NOT_EXIST.value == value) return TARGET_DOES_NOT_EXIST;
            if (EDIT_MESSAGE_FAILED.value == value) return EDIT_MESSAGE_FAILED;
            // These three message checks (6000207, 6000208, 6000206) are not in numeric order.
            // Because none of these codes is shared, the order does not change which constant is
            // returned.
            if (CANCEL_SENDING_MESSAGE_FAILED.value == value)
                return CANCEL_SENDING_MESSAGE_FAILED;
            if (MESSAGE_IS_NOT_PINNED.value == value) return MESSAGE_IS_NOT_PINNED;
            if (SEND_MESSAGE_FAILED_FOR_CANCELLED.value == value)
                return SEND_MESSAGE_FAILED_FOR_CANCELLED;
            if (FILE_ERROR.value == value) return FILE_ERROR;
            if (FILE_NOT_EXIST.value == value) return FILE_NOT_EXIST;
            if (FILE_SERVER_ERROR.value == value) return FILE_SERVER_ERROR;
            if (FILE_TYPE_UNSUPPORTED.value == value) return FILE_TYPE_UNSUPPORTED;
            if (FILE_SIZE_INVALID.value == value) return FILE_SIZE_INVALID;
            if (FILE_DURATION_INVALID.value == value) return FILE_DURATION_INVALID;
            if (FILE_PERMISSION_DENIED.value == value) return FILE_PERMISSION_DENIED;
            // AUDIT_REJECTED (6000221) is checked among the file codes, ahead of the download
            // codes 6000217 to 6000220. AUDIT_FAILED (6000222) is checked after them.
            if (AUDIT_REJECTED.value == value) return AUDIT_REJECTED;
            if (FILE_DOWNLOAD_FAILED.value == value) return FILE_DOWNLOAD_FAILED;
            if (FILE_DOWNLOAD_LIMIT.value == value) return FILE_DOWNLOAD_LIMIT;
            if (FILE_DOWNLOAD_URL_NOT_FOUND.value == value) return FILE_DOWNLOAD_URL_NOT_FOUND;
            if (DOWNLOAD_HTTP_REQUEST_SERVER_ERROR.value == value) return DOWNLOAD_HTTP_REQUEST_SERVER_ERROR;
            if (AUDIT_FAILED.value == value) return AUDIT_FAILED;
            if (AUDIT_CUSTOM_SENT_REJECTED.value == value) return AUDIT_CUSTOM_SENT_REJECTED;
            if (MUTED_ERROR.value == value) return MUTED_ERROR;
            // The call codes 6000270 to 6000276 and 6000281 are checked here. The other call-range
            // numbers, 6000277 to 6000280 and 6000282 to 6000286, are checked much later in the
            // chain.
            if (CALL_ERROR.value == value) return CALL_ERROR;
            if (CANCEL_CALL_ERROR.value == value) return CANCEL_CALL_ERROR;
            if (CALL_SERVER_ERROR.value == value) return CALL_SERVER_ERROR;
            if (NOT_INVITOR.value == value) return NOT_INVITOR;
            if (NOT_INVITEE.value == value) return NOT_INVITEE;
            if (CALL_ALREADY_EXISTS.value == value) return CALL_ALREADY_EXISTS;
            if (CALL_DOES_NOT_EXIST.value == value) return CALL_DOES_NOT_EXIST;
            if (CALL_INVITE_USER_DOES_NOT_EXIST.value == value) return CALL_INVITE_USER_DOES_NOT_EXIST;
            // The room checks run from 6000301 upward. The two blacklist checks placed inside this
            // run do not affect room results because their codes differ.
            if (ROOM_COMMON_ERROR.value == value) return ROOM_COMMON_ERROR;
            if (ROOM_SERVER_ERROR.value == value) return ROOM_SERVER_ERROR;
            if (CREATE_ROOM_ERROR.value == value) return CREATE_ROOM_ERROR;
            if (JOIN_ROOM_ERROR.value == value) return JOIN_ROOM_ERROR;
            if (LEAVE_ROOM_ERROR.value == value) return LEAVE_ROOM_ERROR;
            if (MEMBER_QUERY_FAILED.value == value) return MEMBER_QUERY_FAILED;
            if (MEMBER_QUERY_FAILED_COMPLETELY.value == value)
                return MEMBER_QUERY_FAILED_COMPLETELY;
            if (USER_IS_ALREADY_IN_THE_ROOM.value == value) return USER_IS_ALREADY_IN_THE_ROOM;
            // The friend-range codes 6000815 and 6000816 are checked here, in the middle of the
            // room codes. Lookup is by exact value, so moving these lines elsewhere in the chain
            // would give the same results.
            if (ADD_BLACKLIST_FAIL.value == value) return ADD_BLACKLIST_FAIL;
            if (DEL_BLACKLIST_FAIL.value == value) return DEL_BLACKLIST_FAIL;
            
            if (USER_IS_NOT_IN_THE_ROOM.value == value) return USER_IS_NOT_IN_THE_ROOM;
            if (ROOM_DOES_NOT_EXIST.value == value) return ROOM_DOES_NOT_EXIST;
            if (THE_ROOM_ALREADY_EXISTS.value == value) return THE_ROOM_ALREADY_EXISTS;
            if (THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT.value == value)
                return THE_NUMBER_OF_EXISTING_ROOMS_HAS_REACHED_LIMIT;
            if (THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT.value == value)
                return THE_NUMBER_OF_JOINED_ROOMS_HAS_REACHED_LIMIT;
            if (THE_ROOM_IS_CONNECTING.value == value) return THE_ROOM_IS_CONNECTING;
            // The room attribute codes 6000330 to 6000337 are checked in numeric order. 6000338 to
            // 6000349 have no constant and fall through to FAILED.
            if (ROOM_ATTRIBUTES_COMMON_ERROR.value == value) return ROOM_ATTRIBUTES_COMMON_ERROR;
            if (ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY.value == value)
                return ROOM_ATTRIBUTES_OPERATION_FAILED_COMPLETELY;
            if (ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY.value == value)
                return ROOM_ATTRIBUTES_OPERATION_FAILED_PARTLY;
            if (ROOM_ATTRIBUTES_QUERY_FAILED.value == value) return ROOM_ATTRIBUTES_QUERY_FAILED;
            if (THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT.value == value)
                return THE_NUMBER_OF_ROOM_ATTRIBUTES_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_ROOM_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            if (THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == value)
                return THE_TOTAL_LENGTH_OF_ROOM_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            // The room member attribute codes are 6000350 to 6000353 and 6000357. 6000354 to
            // 6000356 have no constant, so those values return FAILED.
            if (ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR.value == value)
                return ROOM_MEMBER_ATTRIBUTES_COMMON_ERROR;
            if (THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == value)
                return THE_TOTAL_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_KEY_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_ROOM_MEMBER_ATTRIBUTES_VALUE_EXCEEDS_LIMIT;
            if (THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT.value == value)
                return THE_MEMBER_NUMBER_OF_ROOM_MEMBER_ATTRIBUTES_EXCEEDS_LIMIT;
            // This is the only check for the 60004xx range. Any other 60004xx value, such as
            // 6000402, returns FAILED.
            if (PUSH_ID_INVALID.value == value) return PUSH_ID_INVALID;
            // The group checks cover 6000501 to 6000517, 6000521 to 6000526, 6000531 to 6000534
            // and 6000541 to 6000542. GROUP_WITH_DISMISSED (6000527) is checked further down with
            // the later additions.
            if (GROUP_COMMON_ERROR.value == value) return GROUP_COMMON_ERROR;
            if (GROUP_SERVER_ERROR.value == value) return GROUP_SERVER_ERROR;
            if (CREATE_GROUP_ERROR.value == value) return CREATE_GROUP_ERROR;
            if (DISMISS_GROUP_ERROR.value == value) return DISMISS_GROUP_ERROR;
            if (JOIN_GROUP_ERROR.value == value) return JOIN_GROUP_ERROR;
            if (LEAVE_GROUP_ERROR.value == value) return LEAVE_GROUP_ERROR;
            if (KICK_OUT_GROUP_MEMBER_ERROR.value == value) return KICK_OUT_GROUP_MEMBER_ERROR;
            if (INVITE_USER_INTO_GROUP_ERROR.value == value) return INVITE_USER_INTO_GROUP_ERROR;
            if (TRANSFER_OWNER_ERROR.value == value) return TRANSFER_OWNER_ERROR;
            if (UPDATE_GROUP_INFO_ERROR.value == value) return UPDATE_GROUP_INFO_ERROR;
            if (QUERY_GROUP_INFO_ERROR.value == value) return QUERY_GROUP_INFO_ERROR;
            if (GROUP_ATTRIBUTES_OPERATION_FAILED.value == value)
                return GROUP_ATTRIBUTES_OPERATION_FAILED;
            if (ATTRIBUTES_QUERY_FAILED.value == value) return ATTRIBUTES_QUERY_FAILED;
            if (UPDATE_GROUP_MEMBER_INFO_ERROR.value == value) return UPDATE_GROUP_MEMBER_INFO_ERROR;
            if (QUERY_GROUP_MEMBER_INFO_ERROR.value == value) return QUERY_GROUP_MEMBER_INFO_ERROR;
            if (QUERY_GROUP_LIST_ERROR.value == value) return QUERY_GROUP_LIST_ERROR;
            if (QUERY_GROUP_MEMBER_LIST_ERROR.value == value) return QUERY_GROUP_MEMBER_LIST_ERROR;
            if (USER_IS_NOT_IN_THE_GROUP.value == value) return USER_IS_NOT_IN_THE_GROUP;
            if (MEMBER_IS_ALREADY_IN_THE_GROUP.value == value) return MEMBER_IS_ALREADY_IN_THE_GROUP;
            // DOES_NOT_EXIST holds the group code 6000523. Its name has no group prefix, but its
            // value places it in the group range.
            if (DOES_NOT_EXIST.value == value) return DOES_NOT_EXIST;
            if (GROUP_ALREADY_EXISTS.value == value) return GROUP_ALREADY_EXISTS;
            if (GROUP_MEMBER_HAS_REACHED_LIMIT.value == value)
                return GROUP_MEMBER_HAS_REACHED_LIMIT;
            if (GROUP_ATTRIBUTE_DOES_NOT_EXIST.value == value)
                return GROUP_ATTRIBUTE_DOES_NOT_EXIST;
            if (THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT.value == value)
                return THE_NUMBER_OF_GROUP_ATTRIBUTES_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_KEY_EXCEEDS_LIMIT;
            if (THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value)
                return THE_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            if (THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT.value == value)
                return THE_TOTAL_LENGTH_OF_GROUP_ATTRIBUTE_VALUE_EXCEEDS_LIMIT;
            if (NO_CORRESPONDING_OPERATION_AUTHORITY.value == value)
                return NO_CORRESPONDING_OPERATION_AUTHORITY;
            if (FORBID_JOIN_GROUP_ERROR.value == value) return FORBID_JOIN_GROUP_ERROR;
            // The conversation codes 6000601 to 6000604 are checked together. 6000605 and higher
            // in that range return FAILED.
            if (CONVERSATION_COMMON_ERROR.value == value) return CONVERSATION_COMMON_ERROR;
            if (CONVERSATION_SERVER_ERROR.value == value) return CONVERSATION_SERVER_ERROR;
            if (CONVERSATION_DOES_NOT_EXIST.value == value) return CONVERSATION_DOES_NOT_EXIST;
            if (CONVERSATION_PINNED_LIST_REACHED_LIMIT.value == value)
                return CONVERSATION_PINNED_LIST_REACHED_LIMIT;
            // Database codes 6000701 to 6000704 are checked here, after the conversation codes and
            // before the remaining call-range and friend codes.
            if (OPEN_DATABASE_ERROR.value == value) return OPEN_DATABASE_ERROR;
            if (MODIFY_DATABASE_ERROR.value == value) return MODIFY_DATABASE_ERROR;
            if (DELETE_DATABASE_ERROR.value == value) return DELETE_DATABASE_ERROR;
            if (SELETE_DATABASE_ERROR.value == value) return SELETE_DATABASE_ERROR;
            // 6000277 to 6000280 and 6000282 to 6000286 are checked in this stretch, together with
            // GROUP_WITH_DISMISSED and FRIENDS_NUM_LIMIT. Values declared near the end of the enum
            // are also the ones matched last.
            if (RECEIPT_READ_ERROR.value == value) return RECEIPT_READ_ERROR;
            if (MESSAGE_EXCEEDS_REVOKE_TIME.value == value) return MESSAGE_EXCEEDS_REVOKE_TIME;
            if (MESSAGE_HAS_BEEN_REVOKED.value == value) return MESSAGE_HAS_BEEN_REVOKED;
            if (MESSAGE_REACTION_TYPE_EXISTED.value == value) return MESSAGE_REACTION_TYPE_EXISTED;
            if (MESSAGE_RECEIPT_LIMIT.value == value) return MESSAGE_RECEIPT_LIMIT;
            if (GROUP_WITH_DISMISSED.value == value) return GROUP_WITH_DISMISSED;
            if (USER_ALREADY_IN_THE_CALL.value == value) return USER_ALREADY_IN_THE_CALL;
            // FRIENDS_NUM_LIMIT (6000801) is checked apart from the rest of the friend range,
            // which starts a few checks later at 6000802.
            if (FRIENDS_NUM_LIMIT.value == value) return FRIENDS_NUM_LIMIT;
            if (SENDER_IN_BLACKLIST.value == value) return SENDER_IN_BLACKLIST;
            if (EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY.value == value)
                return EDIT_NO_CORRESPONDING_OPERATION_AUTHORITY;
            if (MESSAGE_EXCEEDS_EDIT_TIME.value == value) return MESSAGE_EXCEEDS_EDIT_TIME;
            // The friend codes 6000802 to 6000814 are checked in numeric order from here. 6000815
            // and 6000816 were already matched earlier in the chain.
            if (FRIEND_APPLICATION_STATUS_ERROR.value == value)
                return FRIEND_APPLICATION_STATUS_ERROR;
            if (IS_ALREADY_YOUR_FRIEND.value == value) return IS_ALREADY_YOUR_FRIEND;
            if (ALREADY_ADD_TO_BLACKLIST.value == value) return ALREADY_ADD_TO_BLACKLIST;
            if (CANNOT_ADD_SELF_TO_BLACKLIST.value == value) return CANNOT_ADD_SELF_TO_BLACKLIST;
            if (ALREADY_DELETE_FROM_BLACKLIST.value == value)
                return ALREADY_DELETE_FROM_BLACKLIST;
            if (USER_NOT_IN_BLACKLIST.value == value) return USER_NOT_IN_BLACKLIST;
            if (BLACKLIST_LIST_QUANTITY_LIMIT.value == value) return BLACKLIST_LIST_QUANTITY_LIMIT;
            if (FRIEND_OPERATION_LIMIT_EXCEEDED.value == value)
                return FRIEND_OPERATION_LIMIT_EXCEEDED;
            if (CANNOT_ADD_SELF_TO_FRIEND_LIST.value == value)
                return CANNOT_ADD_SELF_TO_FRIEND_LIST;
            if (FRIEND_ARE_UNREGISTERED.value == value) return FRIEND_ARE_UNREGISTERED;
            if (NOT_YOUR_FRIEND.value == value) return NOT_YOUR_FRIEND;
            if (CANNOT_DELETE_SELF.value == value) return CANNOT_DELETE_SELF;
            if (FRIEND_APPLICATION_EXPIRED.value == value) return FRIEND_APPLICATION_EXPIRED;
            // The cache-file codes 6000240 to 6000245 are checked near the end of the chain, so
            // resolving one of them runs through almost every earlier comparison first.
            if (CACHE_FILE_OPEN_FAILED.value == value) return CACHE_FILE_OPEN_FAILED;
            if (CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY.value == value) return CACHE_FILE_EXPORT_OR_IMPORT_IS_IN_PROGRESS_CURRENTLY;
            if (CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF.value == value) return CACHE_FILE_ONLY_CAN_IMPORT_CACHE_OF_ONESELF;
            if (CACHE_FILE_EXPORT_FAILED.value == value) return CACHE_FILE_EXPORT_FAILED;
            if (CACHE_FILE_IMPORT_FAILED.value == value) return CACHE_FILE_IMPORT_FAILED;
            if (CACHE_FILE_JSON_PARSE_FAILED.value == value) return CACHE_FILE_JSON_PARSE_FAILED;
            // These are the last explicit checks. A value that reaches past this group matches no
            // constant.
            if (FILE_CONNECT_ERROR.value == value) return FILE_CONNECT_ERROR;
            if (FILE_HTTP_ERROR.value == value) return FILE_HTTP_ERROR;
            if (FILE_VERIFICATION_ERROR.value == value) return FILE_VERIFICATION_ERROR;
            if (FILE_CLIENT_ERROR.value == value) return FILE_CLIENT_ERROR;
            // This fallback is also the result for code 1, so a caller receiving FAILED cannot
            // tell an unknown code from the generic failure code.
            return FAILED;
        } catch (Exception e) {
            // Any Exception raised inside the try block is replaced by a RuntimeException with a
            // fixed message. The original exception is not attached as the cause.
            throw new RuntimeException("The enumeration cannot be found");
        }
    }


}
