package com.zalmelix.module_common.communication;

/**
 * 数据命令
 */
public enum ProtocolTypes {
    //[g]连接设备
    Connect('g'),
    //[h]清除运行时间
    ClearRunTime('h'),
    //[M]电机运动命令
    OpenCover('M'),
    //[s]停止运行命令
    StopRun('s'),
    //[y]读取PMT盘数据
    ReadPMTInfo('y'),
    //[i]发送收光
    SendLight('i'),
    //[k]设置启动温度门槛
    SetAlarmMode('k'),
    //[w]上盖限温&设工作仓容量
    SetCoverTempOrTubeVolume('w'),
    //[f]运行段命令
    SendRunStage('f'),
    //[r] 启动运行
    StartRun('r'),
    //[p] 读运行时间
    ReadRunTime('p'),
    //[z] 加/减一个循环
    PlusAndMinusCycle('z'),
    //[j] 跳过当前PCR阶段
    SkipCurrentRunStage('j'),
    //[e] 发送剩余时间&跳过失败
    SendRemainingTime('e'),
    //[n] 读序列号
    ReadSerialNo('n'),
    //[m] 发送Baseline
    SendBaseline('m'),
    //[J]升级
    HardUpdateJ('J'),
    //[I]升级指令
    HardUpdateI('I'),
    //[L]升级指令
    HardUpdateL('L'),
    //运行时间
    ReceivedRuntime('t'),
    //掉电or运行结束
    ReceivedDryOrRunEnd('d'),
    //硬件故障
    ReceivedFalt('o'),
    //荧光值
    ReceivedFluorescence('l'),
    //[b] 手动设置曝光
    SetChannelGain('b'),
    //[O]设置上盖温度
    SetControlHotLid('O'),
    //[R] 读取加热盖温度
    ReadControlHotLid('R'),
    //[X]上下位机连接协议
    UpperConnectResProtocol('X'),
    //L类型实验
    SendExperimnetL('1'),
    //j类型实验
    SendExperimnetJ('2'),
    //I类型实验
    SendExperimnetI('3'),
    //原始数据（原始荧光值）
    ReceivedOrigin('v'),
    //登录协议
    LoginProtocol('4');

    /**
     * Replies are matched by this char alone, so the chars must stay distinct.
     */
    private char type;

    ProtocolTypes(char i) {

        this.type = i;

    }

    public char getType() {
        return type;
    }

    /**
     * This changes the command for every user of the constant in the process.
     */
    public void setType(char type) {
        this.type = type;
    }
}
