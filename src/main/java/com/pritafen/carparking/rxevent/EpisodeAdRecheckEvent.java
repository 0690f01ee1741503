package com.pritafen.carparking.rxevent;

/**
 * Asks the short-drama player to check the current episode for an ad again.
 */
public class EpisodeAdRecheckEvent {
}
