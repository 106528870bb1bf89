package fr.peldavex.skdisplay.interfaces;

/**
 * Represents a scoreboard sign.
 * <p />
 * A scoreboard sign instance is always associated with a single player. To construct a new scoreboard sign,
 * first construct an instance of the class then call the relevant methods to adjust it to your liking
 * and eventually call {@link #create()} to send the packets to the player.
 * To destroy a scoreboard sign, call the {@link #destroy()} method.
 * To change the value of a previously created scoreboard sign, edit it as necessary.
 * The changes should appear instantly to the player.
 */
public interface ScoreboardSign {

	/**
	 * Creates the scoreboard sign. After creating, you may use the setter methods
	 * to change the various properties that make up the sign.
	 */
	void create();

	/**
	 * Destroys the scoreboard sign. Calling this will make the sign invalid. Subsequent
	 * calls to {@link #create()} will do nothing.
	 */
	void destroy();

	/**
	 * Sets the name of this objective. This name will be visible on the top of the players' scoreboards.
	 *
	 * @param name The new name
	 */
	void setObjectiveName(String name);

	/**
	 * Sets a line on this scoreboard sign. The line number should be between 0-15 and may not exceed
	 * the maximum. Furthermore, the scoreboard sign instance must already be created through
	 * {@link #create()} before you may set any lines on it. The content may be up to 16 characters.
	 * <br>
	 * Setting a line on a number that is out of range or on a scoreboard sign that has not been created yet
	 * will be silently ignored.
	 *
	 * @param line The line number
	 * @param content The content of this line
	 */
	void setLine(int line, String content);

	/**
	 * Removes a line on this scoreboard sign. The line number should be between 0-15 and there should be
	 * some content on this line, otherwise this will do nothing.
	 *
	 * @param line The line number
	 */
	void removeLine(int line);

}
