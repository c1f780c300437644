CREATE TABLE IF NOT EXISTS t_sys_role (id bigint NOT NULL AUTO_INCREMENT,
name varchar(64) NOT NULL,
code varchar(64),
description varchar(255),
PRIMARY KEY (id)) COMMENT='role';
