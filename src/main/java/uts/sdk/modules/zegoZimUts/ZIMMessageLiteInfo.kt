/*
 * Holds a lightweight message snapshot. Only type is required and marked @JsonNotNull. Every other
 * field is nullable and defaults to null, so a caller sets just the text, file, image, audio or
 * video fields that apply.
 */
package uts.sdk.modules.zegoZimUts

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * messageInfoList holds untyped elements and fileLocalPath is typed Any?, unlike the other String?
 * paths, so readers must check types before use.
 */
class ZIMMessageLiteInfo(
	@JsonNotNull
	var type: Number,
	var message: String? = null,
	var title: String? = null,
	var summary: String? = null,
	var subType: Number? = null,
	var searchedContent: String? = null,
	var messageInfoList: UTSArray<Any>? = null,
	var fileLocalPath: Any? = null,
	var fileDownloadUrl: String? = null,
	var fileName: String? = null,
	var fileSize: Number? = null,
	var thumbnailDownloadUrl: String? = null,
	var thumbnailLocalPath: String? = null,
	var largeImageDownloadUrl: String? = null,
	var largeImageLocalPath: String? = null,
	var originalImageWidth: Number? = null,
	var originalImageHeight: Number? = null,
	var thumbnailWidth: Number? = null,
	var thumbnailHeight: Number? = null,
	var largeImageWidth: Number? = null,
	var largeImageHeight: Number? = null,
	var audioDuration: Number? = null,
	var videoDuration: Number? = null,
	var videoFirstFrameDownloadUrl: String? = null,
	var videoFirstFrameLocalPath: String? = null,
	var videoFirstFrameWidth: Number? = null,
	var videoFirstFrameHeight: Number? = null
) : UTSObject()
