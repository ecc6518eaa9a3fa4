/*
 * Stand-in for the vendor's entity of a player's game info, written from this project's calls.
 */
package com.huawei.hms.support.api.entity.game;

public class GamePlayerInfo {
    public String area;
    public String rank;
    public String role;
    public String sociaty;
}
