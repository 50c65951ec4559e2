/*
 * Data holder for a single integer jump_way, read and written through its getter and setter.
 */
package com.player.control.entity;

public class CanJumpEntity {
    private int jump_way;

    public int getJump_way() {
        return jump_way;
    }

    public void setJump_way(int jump_way) {
        this.jump_way = jump_way;
    }
}
