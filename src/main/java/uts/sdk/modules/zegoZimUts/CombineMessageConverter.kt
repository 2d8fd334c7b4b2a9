/*
 * Builds an SDK message object from the plugin-side ZIMMessage by choosing a subclass from the
 * numeric type code and filling that subclass's own fields. Fields that lack public setters are
 * written through reflection. Any media subclass then gets the shared file fields, and
 * setZIMMessageValue applies the common fields last. Reflection errors are caught and ignored, so
 * fields written before the error keep their values and the rest stay at constructor defaults.
 */
package uts.sdk.modules.zegoZimUts

import im.zego.zim.entity.ZIMAudioMessage
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMFileMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMVideoMessage
import im.zego.zim.enums.ZIMMessageType

import io.dcloud.uts.numberEquals

/**
 * fixOfficialTypo is not read here; it is only passed on to setZIMMessageValue.
 */
val oZIMCombineMessage = fun(info: ZIMMessage, fixOfficialTypo: Boolean): im.zego.zim.entity.ZIMMessage {
	val type = info.type
	// This default is kept only when no branch below matches. For example, a type code of 31
	// returns a plain ZIMMessage whose type is whatever ZIMMessageType.getZIMMessageType(31)
	// gives.
	var message = im.zego.zim.entity.ZIMMessage(ZIMMessageType.getZIMMessageType(type.toInt()))
	if (numberEquals(type, 1)) {
		// A null message becomes an empty string before the cast, so the cast to String does not
		// fail on null.
		message = ZIMTextMessage((info.message ?: "") as String)
	} else if (numberEquals(type, 200)) {
		// subType falls back to 0 when absent, and searchedContent falls back to an empty string.
		message = ZIMCustomMessage((info.message ?: "") as String,(info.subType ?: 0).toInt())
		(message as ZIMCustomMessage).searchedContent = info.searchedContent ?:""
	} else if (numberEquals(type, 10)) {
		// messageInfoList is asserted non-null, so a type-10 info without it throws
		// NullPointerException here.
		message = ZIMMultipleMessage()
		(message as ZIMMultipleMessage).messageInfoList = oZIMMessageLiteInfoList(info.messageInfoList!!)
	} else if (numberEquals(type, 11)) {
		message = ZIMImageMessage((info.fileLocalPath ?: "") as String)
		(message as ZIMImageMessage).thumbnailDownloadUrl = info.thumbnailDownloadUrl ?: ""
		(message as ZIMImageMessage).largeImageDownloadUrl = info.largeImageDownloadUrl ?: ""
		// Fields without public setters are written via reflection
		try {
			// All eight field writes share one try block. If one lookup throws, for example
			// NoSuchFieldException, every write after it is skipped.
			val zIMImageMessage_Class = Class.forName("im.zego.zim.entity.ZIMImageMessage");

			val thumbnailLocalPath_Field = zIMImageMessage_Class.getDeclaredField("thumbnailLocalPath");
			// Access is opened only for the single write and closed again right after it; each
			// field below repeats this pattern.
			thumbnailLocalPath_Field.setAccessible(true);
			thumbnailLocalPath_Field.set(message, info.thumbnailLocalPath ?: "")
			thumbnailLocalPath_Field.setAccessible(false);

			val largeImageLocalPath_Field = zIMImageMessage_Class.getDeclaredField("largeImageLocalPath");
			largeImageLocalPath_Field.setAccessible(true);
			largeImageLocalPath_Field.set(message, info.largeImageLocalPath ?: "")
			largeImageLocalPath_Field.setAccessible(false);

			val originalImageWidth_Field = zIMImageMessage_Class.getDeclaredField("originalImageWidth");
			originalImageWidth_Field.setAccessible(true);
			originalImageWidth_Field.set(message, info.originalImageWidth ?: 0)
			originalImageWidth_Field.setAccessible(false);

			val originalImageHeight_Field = zIMImageMessage_Class.getDeclaredField("originalImageHeight");
			originalImageHeight_Field.setAccessible(true);
			originalImageHeight_Field.set(message, info.originalImageHeight ?: 0)
			originalImageHeight_Field.setAccessible(false);

			val thumbnailWidth_Field = zIMImageMessage_Class.getDeclaredField("thumbnailWidth");
			thumbnailWidth_Field.setAccessible(true);
			thumbnailWidth_Field.set(message, info.thumbnailWidth ?: 0)
			thumbnailWidth_Field.setAccessible(false);

			val thumbnailHeight_Field = zIMImageMessage_Class.getDeclaredField("thumbnailHeight");
			thumbnailHeight_Field.setAccessible(true);
			thumbnailHeight_Field.set(message, info.thumbnailHeight ?: 0)
			thumbnailHeight_Field.setAccessible(false);

			val largeImageWidth_Field = zIMImageMessage_Class.getDeclaredField("largeImageWidth");
			largeImageWidth_Field.setAccessible(true);
			largeImageWidth_Field.set(message, info.largeImageWidth ?: 0)
			largeImageWidth_Field.setAccessible(false);

			val largeImageHeight_Field = zIMImageMessage_Class.getDeclaredField("largeImageHeight");
			largeImageHeight_Field.setAccessible(true);
			largeImageHeight_Field.set(message, info.largeImageHeight ?: 0)
			largeImageHeight_Field.setAccessible(false);


		} catch (e: Throwable) {
		}
	} else if (numberEquals(type, 12)) {
		// A file message needs nothing beyond the shared media fields, which are set after this
		// branch.
		message = ZIMFileMessage((info.fileLocalPath ?: "") as String)
	} else if (numberEquals(type, 13)) {
		// The duration falls back to 0 and is converted to Long for the constructor.
		message = ZIMAudioMessage((info.fileLocalPath ?: "") as String,(info.audioDuration ?: 0).toLong())
	} else if (numberEquals(type, 14)) {
		message = ZIMVideoMessage((info.fileLocalPath ?: "") as String,(info.videoDuration ?: 0).toLong())
		// As in the image branch, one failed lookup skips the remaining first-frame fields.
		try {
			val zIMVideoMessage_Class = Class.forName("im.zego.zim.entity.ZIMVideoMessage");

			val videoFirstFrameDownloadUrl_Field = zIMVideoMessage_Class.getDeclaredField("videoFirstFrameDownloadUrl");
			videoFirstFrameDownloadUrl_Field.setAccessible(true);
			videoFirstFrameDownloadUrl_Field.set(message, info.videoFirstFrameDownloadUrl ?: "")
			videoFirstFrameDownloadUrl_Field.setAccessible(false);

			val videoFirstFrameLocalPath_Field = zIMVideoMessage_Class.getDeclaredField("videoFirstFrameLocalPath");
			videoFirstFrameLocalPath_Field.setAccessible(true);
			videoFirstFrameLocalPath_Field.set(message, info.videoFirstFrameLocalPath ?: "")
			videoFirstFrameLocalPath_Field.setAccessible(false);

			val videoFirstFrameWidth_Field = zIMVideoMessage_Class.getDeclaredField("videoFirstFrameWidth");
			videoFirstFrameWidth_Field.setAccessible(true);
			videoFirstFrameWidth_Field.set(message, info.videoFirstFrameWidth ?: 0)
			videoFirstFrameWidth_Field.setAccessible(false);

			val videoFirstFrameHeight_Field = zIMVideoMessage_Class.getDeclaredField("videoFirstFrameHeight");
			videoFirstFrameHeight_Field.setAccessible(true);
			videoFirstFrameHeight_Field.set(message, info.videoFirstFrameHeight ?: 0)
			videoFirstFrameHeight_Field.setAccessible(false);


		} catch (e: Throwable) {
		}
	}
	// This runs after the type branch, so the shared file fields are filled once for whichever
	// media subclass was built. Looking up fields on the ZIMMediaMessage class matters because
	// getDeclaredField only finds fields declared on that exact class, not inherited ones.
	if (message is ZIMMediaMessage) {
		try {
			(message as ZIMMediaMessage).fileDownloadUrl = info.fileDownloadUrl ?: ""

			// fileDownloadUrl is inside the same try, so if it throws, fileUID, fileName and
			// fileSize are skipped as well.
			val zIMMediaMessage_Class = Class.forName("im.zego.zim.entity.ZIMMediaMessage");

			val fileUID_Field = zIMMediaMessage_Class.getDeclaredField("fileUID");
			fileUID_Field.setAccessible(true);
			fileUID_Field.set(message, info.fileUID ?: "")
			fileUID_Field.setAccessible(false);

			val fileName_Field = zIMMediaMessage_Class.getDeclaredField("fileName");
			fileName_Field.setAccessible(true);
			fileName_Field.set(message, info.fileName ?: "")
			fileName_Field.setAccessible(false);

			val fileSize_Field = zIMMediaMessage_Class.getDeclaredField("fileSize");
			fileSize_Field.setAccessible(true);
			fileSize_Field.set(message, info.fileSize ?: 0)
			fileSize_Field.setAccessible(false);


		} catch (e: Throwable) {
		}
	}
	// Common fields are applied last, so they land on the subclass instance that is returned
	// rather than on the discarded default.
	setZIMMessageValue(message, info, fixOfficialTypo)
	return message
}
