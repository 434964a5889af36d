/*
 * Runs a GeckoLib-animated creature whose behaviour is a set of flags and countdown timers kept in
 * tracked data keys, which are registered in method_5693 and read through the getters at the
 * bottom. method_5992 starts states when a player interacts. method_5773 counts the timers down
 * once per tick on the side where field_9236 is false, runs the handle* helpers and freezes
 * movement while a state is active. registerControllers reads the same keys to pick one animation
 * by fixed priority. Dying is replaced by a 277-tick fake death, then removal, and Raltadex is
 * told to start a respawn timer.
 */
package org.Raltadex.raltadex.entity;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6089;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.Raltadex.raltadex.WillieSoundRegister;
import org.Raltadex.raltadex.Raltadex;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WillieEntity extends class_1321 implements GeoEntity {
    /**
     * Created once per instance and handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Each key is registered against WillieEntity, with field_13323 for the Boolean keys and
     * field_13327 for the Integer timers as their generic types show. Defaults are set in
     * method_5693, and the same keys drive both the tick logic and the animation controller.
     */
    private static final class_2940<Boolean> IS_HUGGING = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IS_SLEEPING = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> EAT_ANIM_TIMER = class_2945.method_12791(WillieEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> FAKE_DEATH = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IS_ZONING_OUT = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> FALL_ASLEEP_TIMER = class_2945.method_12791(WillieEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> WAKE_UP_TIMER = class_2945.method_12791(WillieEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> GET_UP_TIMER = class_2945.method_12791(WillieEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> IS_SITTING_ANIM = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IS_SCREAMING = class_2945.method_12791(WillieEntity.class, class_2943.field_13323);

    /**
     * Block position of the light block this entity placed. It is null when there is none, and
     * removeLight always resets it to null.
     */
    private class_2338 lastLightPos = null;
    /**
     * Counts consecutive ticks in which the owner has not moved past the threshold in
     * handleAfkLogic. The first check compares against field_1353 and counts as a move unless the
     * owner is exactly there.
     */
    private int ownerAfkTicks = 0;
    private class_243 lastOwnerPos = class_243.field_1353;
    /**
     * Countdown for a zoning-out spell, kept only on this side and not in a tracked key.
     */
    private int zoneOutTimer = 0;
    /**
     * Player who fed a seed while method_6181 was false. finishEating reads it and then always
     * clears it.
     */
    private class_1657 lastTamer = null;
    /**
     * 20 * 60 = 1200 ticks, counted down only while method_6181 is false and no scream is running.
     * Reaching 0 calls startScreamingAndRun.
     */
    private int tameWindowTimer = 20 * 60;
    /**
     * Ticks since the scream began. Ticks 1 to 17 freeze movement, and after tick 100 the entity
     * is removed via method_31472.
     */
    private int screamTicks = 0;

    /**
     * Number of ticks a hug lasts. handleHugTick ends the hug on the tick after this many
     * decrements.
     */
    private static final int HUG_DURATION_TICKS = 78;
    private class_1657 huggingPlayer = null;
    private int hugTimer = 0;
    /**
     * Yaw copied from the hugging player when the hug starts. It fixes both the player's offset
     * and this entity's facing for the whole hug.
     */
    private float lockedYaw = 0;

    /**
     * Counts calls to method_6108. The 277th call removes the entity.
     */
    private int customDeathTicks = 0;
    /**
     * Ticks left before the sleep sound may play again.
     */
    private int sleepSoundTimer = 0;

    public WillieEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from class_1321.method_26828 and overrides three attribute values.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1321.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.28)
                .method_26868(class_5134.field_23717, 64.0);
    }

    /**
     * Registers goals by priority, where a lower number is tried first. Goals 1, 3, 4 and 5 are
     * anonymous subclasses whose method_6264 adds conditions on this entity's state, so they stand
     * aside during sleeping, hugging, sitting, eating, screaming or getting up.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Runs at speed 1.8, and only while method_6181 is false or a scream is active, so a
        // scream started by the tame window makes this goal eligible.
        this.field_6201.method_6277(1, new class_1374(this, 1.8) {
            @Override public boolean method_6264() { return super.method_6264() && (!WillieEntity.this.method_6181() || WillieEntity.this.isScreaming()); }
        });
        this.field_6201.method_6277(2, new class_1386(this));
        // Goals 3 and 4 are the same goal type with different parameters, split by isHoldingLight
        // so that exactly one of them can start. Goal 4 also waits out zoning out and
        // GET_UP_TIMER.
        this.field_6201.method_6277(3, new class_1350(this, 1.3, 2.0f, 1.0f, false) {
            @Override public boolean method_6264() { return super.method_6264() && WillieEntity.this.isHoldingLight() && !WillieEntity.this.method_6113() && !WillieEntity.this.isHugging() && !WillieEntity.this.isSittingAnim() && WillieEntity.this.getEatAnimTimer() <= 0 && !WillieEntity.this.isScreaming(); }
        });
        this.field_6201.method_6277(4, new class_1350(this, 1.1, 7.0f, 4.0f, false) {
            @Override public boolean method_6264() { return super.method_6264() && !WillieEntity.this.isHoldingLight() && !WillieEntity.this.isZoningOut() && !WillieEntity.this.method_6113() && !WillieEntity.this.isHugging() && WillieEntity.this.getGetUpTimer() <= 0 && !WillieEntity.this.isSittingAnim() && WillieEntity.this.getEatAnimTimer() <= 0 && !WillieEntity.this.isScreaming(); }
        });
        this.field_6201.method_6277(5, new class_1394(this, 0.6) {
            @Override public boolean method_6264() { return super.method_6264() && !WillieEntity.this.method_6113() && !WillieEntity.this.isHugging() && !WillieEntity.this.isHoldingLight() && !WillieEntity.this.isSittingAnim() && WillieEntity.this.getGetUpTimer() <= 0 && WillieEntity.this.getEatAnimTimer() <= 0 && !WillieEntity.this.isScreaming(); }
        });
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(7, new class_1376(this));
    }

    @Override
    protected void method_5693() {
        // super runs first so inherited keys are registered before these. Every key declared above
        // gets its default here, with all timers at 0 and all flags false.
        super.method_5693();
        this.field_6011.method_12784(IS_HUGGING, false);
        this.field_6011.method_12784(IS_SLEEPING, false);
        this.field_6011.method_12784(EAT_ANIM_TIMER, 0);
        this.field_6011.method_12784(FAKE_DEATH, false);
        this.field_6011.method_12784(IS_ZONING_OUT, false);
        this.field_6011.method_12784(FALL_ASLEEP_TIMER, 0);
        this.field_6011.method_12784(WAKE_UP_TIMER, 0);
        this.field_6011.method_12784(GET_UP_TIMER, 0);
        this.field_6011.method_12784(IS_SITTING_ANIM, false);
        this.field_6011.method_12784(IS_SCREAMING, false);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Any source that matches class_8111.field_42342 is rejected with false before super sees
        // it.
        if (source.method_49708(class_8111.field_42342)) return false;
        return super.method_5643(source, amount);
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // The respawn timer is started only on the side where field_9236 is false.
        if (!this.method_37908().field_9236) {
            Raltadex.startRespawnTimer();
        }
    }

    /**
     * Called repeatedly while dead. Each call zeroes field_6213 again, and FAKE_DEATH is written
     * only on the first call because the check skips an unchanged value.
     */
    @Override
    protected void method_6108() {
        this.field_6213 = 0; // Prevent vanilla death animation/timer
        if (!this.field_6011.method_12789(FAKE_DEATH)) this.field_6011.method_12778(FAKE_DEATH, true);
        // Example: the counter goes 1, 2, … 277, so removal with field_26998 happens on the 277th
        // call. Until then method_5773 keeps horizontal motion at zero and the controller holds
        // "death".
        if (++this.customDeathTicks >= 277) {
            this.method_5650(class_1297.class_5529.field_26998); // Vanish after the "death" animation
        }
    }

    /**
     * Each tick where method_5799 is true, vertical velocity is forced to 0.05 while the
     * horizontal parts are kept.
     */
    @Override protected void method_5958() { super.method_5958(); if (this.method_5799()) { class_243 velocity = this.method_18798(); this.method_18800(velocity.field_1352, 0.05, velocity.field_1350); } }

    @Override protected class_3414 method_6011(class_1282 source) { return WillieSoundRegister.HURT; }

    @Override protected class_3414 method_6002() { return WillieSoundRegister.WILLIEDIE; }

    /**
     * An empty stack is never a seed. Otherwise six listed items match, or any item whose registry
     * path contains "seed", so an item with path "pumpkin_seeds" also matches by substring.
     */
    private boolean isAnySeed(class_1799 stack) {
        if (stack.method_7960()) return false;
        return stack.method_31574(class_1802.field_8317) || stack.method_31574(class_1802.field_8706) ||
                stack.method_31574(class_1802.field_8188) || stack.method_31574(class_1802.field_8309) ||
                stack.method_31574(class_1802.field_42711) || stack.method_31574(class_1802.field_43195) ||
                class_7923.field_41178.method_10221(stack.method_7909()).method_12832().contains("seed");
    }

    /**
     * Branches are tried in a fixed order and the first match wins. Each one does its work only
     * where field_9236 is false and returns method_29236 of that flag. Because the seed branches
     * come before the sit toggle, clicking with seeds never toggles sitting.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Screaming ignores all interaction
        if (this.isScreaming()) return class_1269.field_5811;

        // Interacting with a sleeping Willie wakes it up
        if (this.method_6113() && this.getWakeUpTimer() == 0) {
            // The getWakeUpTimer() == 0 guard stops repeated clicks during the 140-tick wake-up
            // from restarting it.
            if (!this.method_37908().field_9236) triggerWakeUp();
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // Feeding seeds
        if (isAnySeed(stack) && !this.method_6181() && this.getEatAnimTimer() <= 0) {
            if (!this.method_37908().field_9236) {
                this.method_5673(class_1304.field_6173, stack.method_46651(1));
                if (!player.method_31549().field_7477) stack.method_7934(1);
                this.setEatAnimTimer(90);
                this.lastTamer = player;
                this.method_5783(WillieSoundRegister.EATING, 1.0f, 1.0f);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // On the method_6181 path, health rises by 2.0 only while below method_6063. lastTamer is
        // not set, so finishEating only empties the hand.
        if (this.method_6181() && isAnySeed(stack) && this.getEatAnimTimer() <= 0) {
            if (!this.method_37908().field_9236) {
                this.method_5673(class_1304.field_6173, stack.method_46651(1));
                if (this.method_6032() < this.method_6063()) this.method_6025(2.0f);
                this.setEatAnimTimer(60);
                this.method_5783(WillieSoundRegister.EATING, 1.0f, 1.0f);
                if (!player.method_31549().field_7477) stack.method_7934(1);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // A sneaking player with an empty hand either takes back what this entity holds, which
        // also removes its light block, or starts a hug. A hug sets the flag, a 78-tick timer and
        // the locked yaw, and stops field_6189 with method_6340.
        if (this.method_6181() && !this.method_6113() && this.getFallAsleepTimer() == 0 && this.getWakeUpTimer() == 0 && player.method_5715() && stack.method_7960() && !this.isHugging() && this.getEatAnimTimer() <= 0) {
            if (!this.method_37908().field_9236) {
                class_1799 willieHand = this.method_6118(class_1304.field_6173);
                if (!willieHand.method_7960()) {
                    player.method_31548().method_7398(willieHand);
                    this.method_5673(class_1304.field_6173, class_1799.field_8037);
                    this.removeLight(this.lastLightPos);
                } else {
                    this.setHugging(true); this.hugTimer = HUG_DURATION_TICKS; this.huggingPlayer = player;
                    this.lockedYaw = player.method_36454(); this.field_6189.method_6340();
                    this.method_5783(WillieSoundRegister.HUG, 1.0f, 1.0f);
                }
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // Hands over a light item only to a player for whom method_6171 is true and only into an
        // empty hand slot. It takes one unless field_7477 is set and ends any zoning out so the
        // light goals take over.
        if (this.method_6181() && this.method_6171(player) && !this.method_6113() && !this.isHugging() && this.isLightSource(stack) && this.method_6118(class_1304.field_6173).method_7960()) {
            if (!this.method_37908().field_9236) {
                this.method_5673(class_1304.field_6173, stack.method_46651(1));
                if (!player.method_31549().field_7477) stack.method_7934(1);
                this.field_6011.method_12778(IS_ZONING_OUT, false);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }

        // Toggles sitting for a non-sneaking player for whom method_6171 is true. The new value
        // goes to method_24346, method_6179 and IS_SITTING_ANIM together so they stay equal.
        // Example: sitting then clicked gives nowSitting false and a 10-tick GET_UP_TIMER, while
        // sitting down sets the timer to 0.
        if (this.method_6181() && this.method_6171(player) && !player.method_5715() && !this.method_6113() && !this.isHugging() && this.getEatAnimTimer() <= 0) {
            if (!this.method_37908().field_9236) {
                boolean wasSitting = this.isSittingAnim();
                boolean nowSitting = !wasSitting;
                this.method_24346(nowSitting);
                this.method_6179(nowSitting);
                this.field_6011.method_12778(IS_SITTING_ANIM, nowSitting);
                this.field_6189.method_6340();
                this.field_6011.method_12778(IS_ZONING_OUT, false);
                this.setGetUpTimer(wasSitting ? 10 : 0);
            }
            return class_1269.method_29236(this.method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Runs on both sides every tick while fake-dead. Horizontal velocity is zeroed and the
        // vertical part kept, the light block is removed only where field_9236 is false, and
        // nothing after this runs.
        if (this.field_6011.method_12789(FAKE_DEATH)) {
            if (!this.method_37908().field_9236) this.removeLight(this.lastLightPos);
            this.method_18800(0, this.method_18798().field_1351, 0);
            return;
        }

        if (!this.method_37908().field_9236) {
            // The tame window only runs out while untamed. A scream is started at most once
            // because the isScreaming check stops the countdown afterwards.
            if (!this.method_6181() && !this.isScreaming()) {
                this.tameWindowTimer--;
                if (this.tameWindowTimer <= 0) startScreamingAndRun();
            }

            if (this.isScreaming()) {
                this.screamTicks++;
                if (this.screamTicks < 18) { this.method_18800(0, this.method_18798().field_1351, 0); this.method_5942().method_6340(); }
                else if (this.screamTicks > 100) this.method_31472();
            }

            // Example: the sound plays with the timer at 0 and sets 160, then 160 decrements
            // follow, so it repeats every 161 ticks. Any tick that is not sleeping, or has a
            // wake-up running, resets the timer to 0 so the next sleep starts with the sound.
            if (this.method_6113() && this.getWakeUpTimer() <= 0) {
                if (this.sleepSoundTimer <= 0) {
                    this.method_5783(WillieSoundRegister.WILLIESLEEP, 1.0f, 1.0f);
                    this.sleepSoundTimer = 160;
                } else this.sleepSoundTimer--;
            } else this.sleepSoundTimer = 0;

            // The handlers run before the eat, timer and freeze steps below, so state they start,
            // such as the 60-tick eat from a pickup, is counted down and frozen on the same tick.
            handleDynamicLight();
            handleAfkLogic();
            handleOwnerSleep();
            handleItemPickup();
            handleZoningOut();

            class_1799 hand = this.method_6118(class_1304.field_6173);
            // Starts a tamed eat whenever a seed sits in the hand slot with no eat timer running,
            // with the same 2.0 heal as feeding by hand. A sleeping entity does not eat.
            if (this.method_6181() && isAnySeed(hand) && this.getEatAnimTimer() <= 0 && !this.method_6113()) {
                if (this.method_6032() < this.method_6063()) this.method_6025(2.0f);
                this.setEatAnimTimer(60);
                this.method_5783(WillieSoundRegister.EATING, 1.0f, 1.0f);
            }
            // Example: an untamed feeding sets 90, which reaches 0 after 90 ticks. That last tick
            // calls finishEating, which empties the hand and may tame.
            if (this.getEatAnimTimer() > 0) {
                this.setEatAnimTimer(this.getEatAnimTimer() - 1);
                this.method_5942().method_6340(); this.method_18800(0, this.method_18798().field_1351, 0);
                if (this.getEatAnimTimer() == 0) finishEating();
            }

            if (this.getGetUpTimer() > 0) this.setGetUpTimer(this.getGetUpTimer() - 1);
            // Each handler runs only while its own timer is above 0, so a finished timer costs
            // nothing.
            if (this.getFallAsleepTimer() > 0) handleFallAsleep();
            if (this.getWakeUpTimer() > 0) handleWakeUp();
            if (this.isHugging()) handleHugTick();
            // When the method_6181 flag is set and the entity is not sitting, sleeping or hugging,
            // a method_5858 value to method_35057 above 256 moves it straight onto that entity's
            // coordinates.
            if (this.method_6181() && !this.isSittingAnim() && this.method_35057() != null && !this.method_6113() && !this.isHugging() && this.method_5858(this.method_35057()) > 256) {
                class_1309 owner = this.method_35057();
                this.method_5859(owner.method_23317(), owner.method_23318(), owner.method_23321());
            }
            // Runs last so it overrides any motion from goals or handlers this tick during sleep,
            // sitting, hugging, eating or falling asleep.
            if (this.method_6113() || this.isSittingAnim() || this.isHugging() || this.getEatAnimTimer() > 0 || this.getFallAsleepTimer() > 0) {
                this.method_18800(0, this.method_18798().field_1351, 0);
                this.method_5942().method_6340();
            }
        }
    }

    private void handleOwnerSleep() {
        // Fires once per owner sleep: after it fires the fall-asleep timer and then the sleeping
        // flag block it until both clear.
        if (this.method_6181() && this.method_35057() instanceof class_1657 owner && owner.method_6113() && !this.method_6113() && this.getFallAsleepTimer() <= 0) {
            Optional<class_2338> sleepPos = owner.method_18398();
            if (sleepPos.isPresent()) {
                class_2338 pos = sleepPos.get();
                class_2680 state = this.method_37908().method_8320(pos);
                // For a class_2244 block, it steps one block opposite the field_11177 direction
                // and sits 0.5625 above that block's floor, facing the direction's method_10144
                // yaw. Otherwise it stands centred one block above pos, so (10,64,5) gives (10.5,
                // 65.0, 5.5).
                if (state.method_26204() instanceof class_2244) {
                    class_2350 dir = state.method_11654(class_2244.field_11177);
                    class_2338 footPos = pos.method_10093(dir.method_10153());
                    this.method_5859(footPos.method_10263() + 0.5, footPos.method_10264() + 0.5625, footPos.method_10260() + 0.5);
                    this.method_36456(dir.method_10144()); this.method_5636(dir.method_10144());
                } else this.method_5859(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5);
                this.field_6011.method_12778(IS_SITTING_ANIM, false);
                this.field_6011.method_12778(FALL_ASLEEP_TIMER, 80);
                this.method_5783(WillieSoundRegister.FALLASLEEP, 1.0f, 1.0f);
            }
        }
    }

    /**
     * Resets screamTicks so the freeze and removal windows in method_5773 count from now, plays
     * SCARE at volume 2.0 and calls method_5980 with null.
     */
    private void startScreamingAndRun() {
        this.field_6011.method_12778(IS_SCREAMING, true); this.screamTicks = 0;
        this.method_5783(WillieSoundRegister.SCARE, 2.0f, 1.0f);
        this.method_5980(null);
    }

    /**
     * Always empties the hand, since this is called when an eat timer hits 0.
     */
    private void finishEating() {
        this.method_5673(class_1304.field_6173, class_1799.field_8037);
        if (this.lastTamer != null && !this.method_6181()) {
            // A method_43056 draw picks one of two results. The first sets lastTamer via
            // method_6170, sits and sends status 7, and the other sends status 6. Clearing
            // lastTamer afterwards means a later eat cannot reuse an old feeder.
            if (this.field_5974.method_43056()) {
                this.method_6170(this.lastTamer); this.method_24346(true); this.method_6179(true); this.field_6011.method_12778(IS_SITTING_ANIM, true);
                this.method_37908().method_8421(this, (byte) 7);
            } else this.method_37908().method_8421(this, (byte) 6);
        }
        this.lastTamer = null;
    }

    private void handleHugTick() {
        // The hug ends when the player is gone, method_5805 is false, the player's vertical
        // velocity is above 0.1, or the timer has run out, and the flag and player are cleared
        // together.
        if (this.huggingPlayer == null || !this.huggingPlayer.method_5805() || this.huggingPlayer.method_18798().field_1351 > 0.1 || this.hugTimer <= 0) {
            this.setHugging(false); this.huggingPlayer = null; return;
        }
        this.hugTimer--;
        // Example: a lockedYaw of 0 gives rad = π/2, cos 0 and sin 1, so the player is kept at (x,
        // y, z - 0.65) while this entity faces yaw 180.
        double rad = Math.toRadians(this.lockedYaw + 90);
        this.huggingPlayer.method_5859(this.method_23317() - (Math.cos(rad) * 0.65), this.method_23318(), this.method_23321() - (Math.sin(rad) * 0.65));
        this.method_36456(this.lockedYaw + 180); this.method_5636(this.lockedYaw + 180);
    }

    private void handleAfkLogic() {
        if (this.method_6181() && this.method_35057() instanceof class_1657 owner) {
            // A method_1025 value above 0.001 against the last stored position counts as movement.
            // Only then is the stored position updated, so slow drift builds up until it crosses
            // the threshold.
            boolean moved = owner.method_19538().method_1025(this.lastOwnerPos) > 0.001;
            if (moved) { this.ownerAfkTicks = 0; this.lastOwnerPos = owner.method_19538(); }
            else {
                this.ownerAfkTicks++;
                // At 6000 still ticks an 80-tick fall-asleep starts. The counter is not reset
                // here, so while the owner stays still the check passes again on any later tick
                // where its other conditions hold.
                if (this.ownerAfkTicks >= 6000 && !this.method_6113() && this.getFallAsleepTimer() == 0 && !this.isSittingAnim() && !this.isHoldingLight() && !owner.method_6113()) {
                    this.field_6011.method_12778(FALL_ASLEEP_TIMER, 80);
                    this.method_5783(WillieSoundRegister.FALLASLEEP, 1.0f, 1.0f);
                }
            }
        }
    }

    private void handleFallAsleep() {
        // t is the value before this tick's decrement. Example: 80 gives 80 calls, and the call
        // with t = 1 sets IS_SLEEPING and clears the sitting flag.
        int t = this.getFallAsleepTimer();
        this.field_6011.method_12778(FALL_ASLEEP_TIMER, t - 1);
        if (t <= 1) { this.field_6011.method_12778(IS_SLEEPING, true); this.field_6011.method_12778(IS_SITTING_ANIM, false); }
    }

    private void handleWakeUp() {
        int t = this.getWakeUpTimer();
        this.field_6011.method_12778(WAKE_UP_TIMER, t - 1);
        // triggerWakeUp sets 140, the first handled tick lowers it to 139, and the second plays
        // WAKINGUP. IS_SLEEPING clears on the call where t is 1.
        if (t == 139) this.method_5783(WillieSoundRegister.WAKINGUP, 1.0f, 1.0f);
        if (t <= 1) this.field_6011.method_12778(IS_SLEEPING, false);
    }

    public void triggerWakeUp() { this.field_6011.method_12778(WAKE_UP_TIMER, 140); }

    /**
     * The light follows the block above method_24515. Sleeping, method_29504 or an empty light
     * hand removes it, and a move removes the old block before placing the new one.
     */
    private void handleDynamicLight() {
        if (this.method_6113() || this.method_29504() || !this.isHoldingLight()) {
            if (this.lastLightPos != null) this.removeLight(this.lastLightPos);
            return;
        }
        class_2338 currentPos = this.method_24515().method_10084();
        if (this.lastLightPos != null && !this.lastLightPos.equals(currentPos)) this.removeLight(this.lastLightPos);
        // A light block at level 15 is placed only into a method_26215 block. Otherwise
        // lastLightPos stays null after any earlier removal, and nothing is placed this tick.
        if (this.method_37908().method_8320(currentPos).method_26215()) {
            this.method_37908().method_8501(currentPos, class_2246.field_31037.method_9564().method_11657(class_6089.field_31187, 15));
            this.lastLightPos = currentPos;
        }
    }

    private void removeLight(class_2338 pos) {
        // The block is reset only if it is still field_31037, so a block put there by something
        // else since is kept.
        if (pos != null && this.method_37908().method_8320(pos).method_27852(class_2246.field_31037)) this.method_37908().method_8501(pos, class_2246.field_10124.method_9564());
        this.lastLightPos = null;
    }

    private void handleItemPickup() {
        // Pickup is skipped unless the method_6181 flag is set and the entity is awake, not
        // sitting and not eating.
        if (!this.method_6181() || this.method_6113() || this.isSittingAnim() || this.getEatAnimTimer() > 0) return;
        // Looks in this entity's box grown by 3.0 for item entities whose stack is a light source
        // or a seed. The break statements take at most one item per tick.
        List<class_1542> items = this.method_37908().method_8390(class_1542.class, this.method_5829().method_1014(3.0), item -> isLightSource(item.method_6983()) || isAnySeed(item.method_6983()));
        for (class_1542 itemEntity : items) {
            class_1799 stack = itemEntity.method_6983();
            // A seed always goes into the hand, replacing any light held. The next
            // handleDynamicLight sees no light in hand and removes the old block.
            if (isAnySeed(stack)) {
                this.method_5673(class_1304.field_6173, stack.method_46651(1));
                if (this.method_6032() < this.method_6063()) this.method_6025(2.0f);
                this.setEatAnimTimer(60);
                this.method_5783(WillieSoundRegister.EATING, 1.0f, 1.0f);
                stack.method_7934(1); break;
            }
            // A light item is taken only into an empty hand, and other matches are passed over.
            if (this.method_6118(class_1304.field_6173).method_7960()) {
                this.method_5673(class_1304.field_6173, stack.method_46651(1));
                stack.method_7934(1); break;
            }
        }
    }

    private boolean isLightSource(class_1799 stack) {
        // A block item counts when its block's default state has a method_26213 above 0, and
        // field_28659 is accepted separately.
        if (stack.method_7909() instanceof class_1747 blockItem && blockItem.method_7711().method_9564().method_26213() > 0) return true;
        return stack.method_31574(class_1802.field_28659);
    }

    /**
     * Seeds are excluded first, so a seed that also passes isLightSource is never treated as a
     * held light.
     */
    public boolean isHoldingLight() { class_1799 hand = this.method_6118(class_1304.field_6173); return !isAnySeed(hand) && isLightSource(hand); }

    private void handleZoningOut() {
        // Holding a light or screaming cancels any zoning out at once, so these states override
        // it.
        if (this.isHoldingLight() || this.isScreaming()) { this.field_6011.method_12778(IS_ZONING_OUT, false); return; }
        // When eligible, each tick has a 1 in 1500 chance from method_43048, which sets the flag
        // and a 100-tick countdown. The check on isZoningOut stops a running spell from being
        // restarted.
        if (this.method_6181() && !this.isSittingAnim() && !this.method_6113() && !this.isZoningOut() && !this.isHugging() && this.getEatAnimTimer() <= 0 && this.field_5974.method_43048(1500) == 0) { this.field_6011.method_12778(IS_ZONING_OUT, true); this.zoneOutTimer = 100; }
        if (this.isZoningOut() && this.zoneOutTimer > 0) { this.zoneOutTimer--; if (this.zoneOutTimer <= 0) this.field_6011.method_12778(IS_ZONING_OUT, false); }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with a 5-tick transition picks the first matching state. Scream
        // beats fake death, and a wake-up running during sleep plays "waking up" instead of
        // "sleep". With no state active, it loops a walk or idle clip chosen by isHoldingLight.
        controllers.add(new AnimationController<>(this, "controller", 5, event -> {
            if (this.isScreaming()) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("scream"));
            if (this.field_6011.method_12789(FAKE_DEATH)) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("death"));
            if (this.getEatAnimTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("eating"));
            if (this.getWakeUpTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("waking up"));
            if (this.method_6113()) return event.setAndContinue(RawAnimation.begin().thenLoop("sleep"));
            if (this.getFallAsleepTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("going to sleep"));
            if (this.isHugging()) return event.setAndContinue(RawAnimation.begin().thenPlay("HUG"));
            if (this.isSittingAnim()) return event.setAndContinue(RawAnimation.begin().thenLoop("sit idle"));
            if (this.getGetUpTimer() > 0) return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("get up"));
            if (event.isMoving()) return event.setAndContinue(RawAnimation.begin().thenLoop(this.isHoldingLight() ? "torch walk" : "walk"));
            else return event.setAndContinue(RawAnimation.begin().thenLoop(this.isHoldingLight() ? "torch idle" : "idle"));
        }));
    }

    public class_1924 method_48926() { return this.method_37908(); }
    /**
     * Returns null for every call.
     */
    @Nullable @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
    /**
     * Overridden to read IS_SLEEPING, so every method_6113 check in this class, including those in
     * the goal conditions, follows the tracked flag.
     */
    @Override public boolean method_6113() { return this.field_6011.method_12789(IS_SLEEPING); }
    public boolean isZoningOut() { return this.field_6011.method_12789(IS_ZONING_OUT); }
    public boolean isHugging() { return this.field_6011.method_12789(IS_HUGGING); }
    public void setHugging(boolean v) { this.field_6011.method_12778(IS_HUGGING, v); }
    public boolean isSittingAnim() { return this.field_6011.method_12789(IS_SITTING_ANIM); }
    public boolean isScreaming() { return this.field_6011.method_12789(IS_SCREAMING); }
    public int getFallAsleepTimer() { return this.field_6011.method_12789(FALL_ASLEEP_TIMER); }
    public int getWakeUpTimer() { return this.field_6011.method_12789(WAKE_UP_TIMER); }
    public int getGetUpTimer() { return this.field_6011.method_12789(GET_UP_TIMER); }
    public void setGetUpTimer(int v) { this.field_6011.method_12778(GET_UP_TIMER, v); }
    /**
     * The eat timer is tracked data, so the controller's "eating" choice follows the value counted
     * down in method_5773.
     */
    public int getEatAnimTimer() { return this.field_6011.method_12789(EAT_ANIM_TIMER); }
    public void setEatAnimTimer(int v) { this.field_6011.method_12778(EAT_ANIM_TIMER, v); }
    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
