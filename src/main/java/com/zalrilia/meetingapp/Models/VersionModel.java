package com.zalrilia.meetingapp.Models;

/**
 * One entry of AppResponse's getAppDetail list. The app reads none of its keys, so Gson skips
 * them all.
 */
public class VersionModel {
}
