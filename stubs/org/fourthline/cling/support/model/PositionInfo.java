// Stand-in for cling's org.fourthline.cling.support.model.PositionInfo: the result of GetPositionInfo
// (the project only holds it).
package org.fourthline.cling.support.model;

/**
 * Holds no fields here; cling's carries the track, duration and positions.
 */
public class PositionInfo {
}
