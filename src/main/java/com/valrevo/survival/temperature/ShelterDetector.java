package com.valrevo.survival.temperature;

import com.valrevo.block.InsulatedWallBlock;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2533;
import net.minecraft.class_2680;

/**
 * 플레이어 중심의 실내 판정기 (Shelter Detector).
 *
 * 8방향(4방위 + 대각선) 수평 레이캐스트와 수직 천장 레이캐스트로 3D 밀폐도를 측정하고,
 * 단열 블럭 사용 여부에 따라 초단열 상태를 판정합니다.
 */
public class ShelterDetector {

    // 중심점에서 측정할 대각/수직선 최대 범위 (블럭)
    public static final int MAX_ROOM_RADIUS = 8;
    public static final int MAX_CEILING_HEIGHT = 14;

    public record ShelterResult(
            boolean isFullySheltered,   // 지붕이 있고 8방향 중 7방향 이상이 막혀 있는지 여부
            float shelterQuality,       // 폐쇄도 비율 (0.0 ~ 1.0)
            float windExposure,         // 외풍 노출 비율
            boolean hasRoof,            // 지붕 보유 여부
            int enclosedWallDirections, // 8방향 중 닫혀있는 방향 수 (최대 8)
            boolean isSuperInsulated    // 완전 밀폐 + 단열 벽 3방향 이상 또는 단열 지붕일 때 True
    ) {}

    /**
     * 대상 버블 중심 좌표의 밀폐 보호도를 8방향+수직 레이캐스트 방식으로 산출합니다.
     */
    public static ShelterResult detect(class_1937 world, class_2338 pos) {
        // Null input yields the fully exposed result instead of an exception.
        if (world == null || pos == null) {
            return new ShelterResult(false, 0.0f, 1.0f, false, 0, false);
        }

        // The ceiling scan starts at y+2, skipping the two cells the player occupies, and stops at
        // the first barrier up to y+14. Only that lowest barrier decides whether the roof counts
        // as insulated.
        boolean hasRoof = false;
        boolean roofInsulated = false;
        class_2338.class_2339 checkPos = new class_2338.class_2339();

        // 1. 수직 천장 레이캐스팅 (천장 장벽 블럭 존재 여부 스캔)
        for (int dy = 2; dy <= MAX_CEILING_HEIGHT; dy++) {
            checkPos.method_10103(pos.method_10263(), pos.method_10264() + dy, pos.method_10260());
            class_2680 state = world.method_8320(checkPos);
            if (isSolidBarrier(world, checkPos, state)) {
                hasRoof = true;
                if (state.method_26204() instanceof InsulatedWallBlock) {
                    roofInsulated = true;
                }
                break;
            }
        }

        // 지붕이 없고 하늘이 뚫려 있으면 외풍 무방비 노출
        if (!hasRoof && world.method_8311(pos.method_10084())) {
            // No roof with open sky directly above ends the check as fully exposed. With no roof
            // but a covered cell above, the walls are still scanned.
            return new ShelterResult(false, 0.0f, 1.0f, false, 0, false);
        }

        // 2. 주변 8방향 수평 레이캐스트 스캔 (대각선 방향키 배열)
        int[][] DIRECTIONS = {
            {0, -1},  {1, -1}, {1, 0}, {1, 1},
            {0, 1},   {-1, 1}, {-1, 0}, {-1, -1}
        };

        int enclosedDirections = 0;
        int insulatedBlockCount = 0;

        for (int[] dir : DIRECTIONS) {
            int dx = dir[0];
            int dz = dir[1];
            boolean directionSealed = false;

            for (int r = 1; r <= MAX_ROOM_RADIUS; r++) {
                int cx = pos.method_10263() + dx * r;
                int cz = pos.method_10260() + dz * r;

                // 허리 높이와 발목 높이 벽 장벽 동시 체크
                checkPos.method_10103(cx, pos.method_10264(), cz);
                class_2680 stateY0 = world.method_8320(checkPos);
                checkPos.method_10103(cx, pos.method_10264() + 1, cz);
                class_2680 stateY1 = world.method_8320(checkPos);

                boolean barrierY0 = isSolidBarrier(world, new class_2338(cx, pos.method_10264(), cz), stateY0);
                boolean barrierY1 = isSolidBarrier(world, new class_2338(cx, pos.method_10264() + 1, cz), stateY1);

                if (barrierY0 || barrierY1) {
                    directionSealed = true;
                    // 단열블럭 카운트
                    if (stateY0.method_26204() instanceof InsulatedWallBlock || stateY1.method_26204() instanceof InsulatedWallBlock) {
                        // This counts sealed directions, not blocks, so it is at most 8. Super
                        // insulation needs three insulated directions or an insulated roof.
                        insulatedBlockCount++;
                    }
                    break; // 장벽 발견 시 해당 방향 레이캐스팅 정지
                }

                // 지붕이 없고 이 지점 위로 하늘이 보이면 외풍이 뚫려있음
                checkPos.method_10103(cx, pos.method_10264() + 1, cz);
                // This only triggers without a roof. A sky-exposed cell ends the ray and leaves
                // this direction open.
                if (world.method_8311(checkPos) && !hasRoof) {
                    break; // 이 방향으로 자연광이 들어오므로 버블 외부와 연결됨
                }
            }

            if (directionSealed) {
                enclosedDirections++;
            }
        }

        // 3. 밀폐 판정 규정
        // 지붕이 있고 8방향 중 7방향 이상 막혀야 밀폐 구조로 판정
        boolean isFullySheltered = hasRoof && enclosedDirections >= 7;
        boolean isSuperInsulated = isFullySheltered && (insulatedBlockCount >= 3 || roofInsulated);

        // Example: a roof plus 7 closed directions gives 7/8 × 0.55 + 0.45 ≈ 0.931 quality and
        // about 0.069 wind exposure. Eight walls without a roof give only 0.55. Super insulation
        // overrides this to 1.0 quality and zero wind.
        float wallScore = (float) enclosedDirections / 8.0f;
        float roofScore = hasRoof ? 1.0f : 0.0f;
        float shelterQuality = (wallScore * 0.55f) + (roofScore * 0.45f);

        if (isSuperInsulated) {
            shelterQuality = 1.0f;
        }

        float windExposure = Math.max(0.0f, 1.0f - shelterQuality);

        return new ShelterResult(isFullySheltered, shelterQuality, windExposure, hasRoof, enclosedDirections, isSuperInsulated);
    }

    /**
     * 실내 보온 유효 장벽 여부 검증. (공기와 열린 문/트랩도어는 장벽으로 취급 안 함)
     */
    public static boolean isSolidBarrier(class_1922 world, class_2338 pos, class_2680 state) {
        // The open checks below must come before the final test, because its door and trapdoor
        // instanceof terms accept those blocks in any state.
        if (state.method_26215()) return false;
        if (state.method_26204() instanceof class_2323 && state.method_11654(class_2323.field_10945)) return false;
        if (state.method_26204() instanceof class_2533 && state.method_11654(class_2533.field_11631)) return false;

        // 단열 벽, 불투명/완전 블럭, 닫힌 문·트랩도어와 일부 지정 블럭은 장벽으로 취급
        return state.method_26204() instanceof InsulatedWallBlock
                || state.method_26225()
                || state.method_26212(world, pos)
                || state.method_26204() instanceof class_2323
                || state.method_26204() instanceof class_2533
                || state.method_27852(class_2246.field_10033)
                || state.method_27852(class_2246.field_10285)
                || state.method_27852(class_2246.field_27115)
                || state.method_27852(class_2246.field_10446)
                || state.method_27852(class_2246.field_10222)
                || state.method_27852(class_2246.field_10423)
                || state.method_27852(class_2246.field_10020)
                || state.method_27852(class_2246.field_10625);
    }
}
