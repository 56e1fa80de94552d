package app.auth.signin

/** A listener of the media player's audio sink events. */
interface Listener
