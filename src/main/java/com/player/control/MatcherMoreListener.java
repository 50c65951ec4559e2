/*
 * Callback that passes one options string to its implementer on a click.
 */
package com.player.control;

public interface MatcherMoreListener {
    void matcherMoreClick(String options);
}
